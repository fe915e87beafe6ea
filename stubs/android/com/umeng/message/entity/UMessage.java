/*
 * Stand-in for the Umeng push SDK (not rebuilt): a push message.
 */
package com.umeng.message.entity;

public class UMessage {
}
