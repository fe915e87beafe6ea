/*
 * Login listener for the community SDK. When login completes with error code 0 and a non-null
 * user, it copies the name, icon URL and gender into a UserBean, stores it as JSON under
 * "key_user_login_ok_response" and posts a LoginEvent.
 */
package com.torbelor.jiakao.ui;

import com.torbelor.jiakao.base.BusProvider;
import com.torbelor.jiakao.bean.UserBean;
import com.torbelor.jiakao.event.LoginEvent;
import com.torbelor.jiakao.util.JsonUtils;
import com.torbelor.jiakao.util.PrefsUtil;
import com.umeng.comm.core.beans.CommUser;
import com.umeng.comm.core.login.LoginListener;

final class UserLoginListener implements LoginListener{
    @Override
    public void onStart() {
        System.out.println("LoginListener.onStart ");
    }

    @Override
    public void onComplete(int errorCode, CommUser user) {
        System.out.println("LoginListener.onComplete ");
        if(user!=null&&errorCode== 0){
            UserBean userBean = new UserBean();
            userBean.setUserName(user.name);
            userBean.setUserIcon(user.iconUrl);
            // Any gender other than FEMALE, a null one included, is saved as "male".
            userBean.setUserSex(user.gender == CommUser.Gender.FEMALE?"female":"male");
            PrefsUtil.putString("key_user_login_ok_response",
                    JsonUtils.toJson(userBean));
            BusProvider.getInstance().post(new LoginEvent());
        }
    }
}
