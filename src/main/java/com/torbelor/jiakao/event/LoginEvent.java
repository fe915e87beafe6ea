package com.torbelor.jiakao.event;

/**
 * Posted on the bus when the login or the car type changes.
 */
public class LoginEvent {
}
