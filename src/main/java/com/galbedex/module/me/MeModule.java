/*
 * Module client for the "me" screens: one shared instance comes from ModuleClientManager, names
 * MeModeIMPL as its model implementation, and fills the router's map from RouterUrl keys to
 * activity classes. Which login activity handles ACTIVITY_LOGIN_MAIN depends on the SmCompat check
 * of the application context at the time injectPageRouter runs.
 */
package com.galbedex.module.me;

import com.galbedex.module.me.mode.MeModeIMPL;
import com.galbedex.module.me.mode.client.MeModel;
import com.galbedex.module.me.view.info.BindPhoneActivity;
import com.galbedex.module.me.view.info.InitDataActivity;
import com.galbedex.module.me.view.info.InitEmailActivity;
import com.galbedex.module.me.view.info.InitIntrodictionActivity;
import com.galbedex.module.me.view.info.InitNickNameActivity;
import com.galbedex.module.me.view.info.InitNoteActivity;
import com.galbedex.module.sms.activity.PhoneCountrySelectActivity;
import com.galbedex.module.me.view.login.PhoneFindAndRegisterActivity;
import com.galbedex.module.me.view.login.PhoneLoginActivity;
import com.galbedex.module.me.view.login.TiciqiLoginActivity;
import com.galbedex.module.me.view.system.AboutUsActivity;
import com.galbedex.module.me.view.system.AccountWriteOutActivity;
import com.galbedex.module.me.view.system.PinganSettingActivity;
import com.galbedex.photo.base.router.RouterUrl;
import com.galbedex.photo.base.util.SmCompat;
import com.galbedex.photo.common.modules.BaseClient;
import com.galbedex.photo.common.modules.ModuleClientManager;

import java.util.Map;

public class MeModule extends BaseClient<MeModel> {


  /**
   * Looks up the client held for this class in ModuleClientManager instead of constructing one.
   */
  public static MeModule getInstance() {
    return ModuleClientManager.getInstance().getClient(MeModule.class);
  }

  @Override
  protected Class<? extends MeModel> getModelIMPLClass() {
    // Returns the class of the model implementation, not an instance of it.
    return MeModeIMPL.class;
  }


  @Override
  public void injectPageRouter(Map<String, Class<?>> map) {
    // Map.put replaces any value already stored under the same key, so a route added here
    // overrides an earlier entry for that URL in the shared map.
    map.put(RouterUrl.get().ACTIVITY_PHONE_FIND_REGISTER, PhoneFindAndRegisterActivity.class);

    // Exactly one activity is registered under ACTIVITY_LOGIN_MAIN. The GP check wins if both
    // checks hold, and the SMS-code screen TiciqiLoginActivity is the fallback.
    if (SmCompat.isGP(getApplicationContext())) {
      map.put(RouterUrl.get().ACTIVITY_LOGIN_MAIN, PhoneLoginActivity.class);
    } else if (SmCompat.isTiciqi(getApplicationContext())) {
      map.put(RouterUrl.get().ACTIVITY_LOGIN_MAIN, TiciqiLoginActivity.class);
    } else {
      map.put(RouterUrl.get().ACTIVITY_LOGIN_MAIN, TiciqiLoginActivity.class);
    }

    map.put(RouterUrl.get().ACTIVITY_BINDPHONE, BindPhoneActivity.class);
    map.put(RouterUrl.get().ACTIVITY_USER_DATA, InitDataActivity.class);
    map.put(RouterUrl.get().ACTIVITY_EMAIL, InitEmailActivity.class);
    map.put(RouterUrl.get().ACTIVITY_INTRODUCTION, InitIntrodictionActivity.class);
    map.put(RouterUrl.get().ACTIVITY_NICKNAME, InitNickNameActivity.class);
    map.put(RouterUrl.get().ACTIVITY_NOTE, InitNoteActivity.class);
    // AboutUsActivity is also registered under ACTIVITY_TICIQI_ABOUT_US, so both routes open the
    // same screen.
    map.put(RouterUrl.get().ACTIVITY_SYSTEM_ABOUT, AboutUsActivity.class);
    map.put(RouterUrl.get().ACTIVITY_SYSTEM_SETTING, PinganSettingActivity.class);
    map.put(RouterUrl.get().ACTIVITY_TICIQI_ABOUT_US, AboutUsActivity.class);
    map.put(RouterUrl.get().ACTIVITY_WRITE_OUT, AccountWriteOutActivity.class);
    // The country selection screen comes from the sms module, but its route is registered here
    // with this module's pages.
    map.put(RouterUrl.get().ACTIVITY_PHONE_COUNTRY_SELECT, PhoneCountrySelectActivity.class);


  }


}
