/*
 * Resolves this module's layout resources to data binding objects for their inflated root views,
 * and answers the reverse lookups a data binding mapper must support. A layout resource id first
 * passes through a sparse table that turns it into a small local number. A switch on that number
 * checks the root view's tag string and then builds the matching binding class. Tag strings map
 * back to resource ids through a hash table, and binding-variable numbers map to names through a
 * second table; both sit in nested holder classes, so they are filled on first use, while the
 * resource-id table is filled when the outer class loads. Three further mappers are returned as
 * dependencies alongside this one.
 */
package com.gardanex.smarthome;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gardanex.smarthome.databinding.ActivityAirCondBindingImpl;
import com.gardanex.smarthome.databinding.ActivityAmapBindingImpl;
import com.gardanex.smarthome.databinding.ActivityChangePasswordBindingImpl;
import com.gardanex.smarthome.databinding.ActivityChooseAddHouseTypeBindingImpl;
import com.gardanex.smarthome.databinding.ActivityChooseHouseBindingImpl;
import com.gardanex.smarthome.databinding.ActivityChooseRoomBindingImpl;
import com.gardanex.smarthome.databinding.ActivityColorLightBindingImpl;
import com.gardanex.smarthome.databinding.ActivityConnectWifiBindingImpl;
import com.gardanex.smarthome.databinding.ActivityDeleteAccountBindingImpl;
import com.gardanex.smarthome.databinding.ActivityDeviceListBindingImpl;
import com.gardanex.smarthome.databinding.ActivityDimmingLightBindingImpl;
import com.gardanex.smarthome.databinding.ActivityEditHouseBindingImpl;
import com.gardanex.smarthome.databinding.ActivityEditPlanBindingImpl;
import com.gardanex.smarthome.databinding.ActivityForgetPasswordBindingImpl;
import com.gardanex.smarthome.databinding.ActivityFreshAirBindingImpl;
import com.gardanex.smarthome.databinding.ActivityHeatingBindingImpl;
import com.gardanex.smarthome.databinding.ActivityHouseCardBindingImpl;
import com.gardanex.smarthome.databinding.ActivityInviteFamliyBindingImpl;
import com.gardanex.smarthome.databinding.ActivityJiechangMotorBindingImpl;
import com.gardanex.smarthome.databinding.ActivityLoginBindingImpl;
import com.gardanex.smarthome.databinding.ActivityMusicBindingImpl;
import com.gardanex.smarthome.databinding.ActivityMusicListBindingImpl;
import com.gardanex.smarthome.databinding.ActivityNormalLightBindingImpl;
import com.gardanex.smarthome.databinding.ActivityOpenCloseCurtainBindingImpl;
import com.gardanex.smarthome.databinding.ActivityPermissionListBindingImpl;
import com.gardanex.smarthome.databinding.ActivityPlanListBindingImpl;
import com.gardanex.smarthome.databinding.ActivityPrivacyBindingImpl;
import com.gardanex.smarthome.databinding.ActivityRegisterBindingImpl;
import com.gardanex.smarthome.databinding.ActivityRoomDetailBindingImpl;
import com.gardanex.smarthome.databinding.ActivityRoomManageBindingImpl;
import com.gardanex.smarthome.databinding.ActivitySafeBindingImpl;
import com.gardanex.smarthome.databinding.ActivityServiceBindingImpl;
import com.gardanex.smarthome.databinding.ActivitySettingBindingImpl;
import com.gardanex.smarthome.databinding.ActivityShutterCurtainBindingImpl;
import com.gardanex.smarthome.databinding.ActivitySimpleDoorBindingImpl;
import com.gardanex.smarthome.databinding.ActivitySwitchDomainBindingImpl;
import com.gardanex.smarthome.databinding.ActivitySystemAuthorityBindingImpl;
import com.gardanex.smarthome.databinding.ActivitySystemInfoBindingImpl;
import com.gardanex.smarthome.databinding.ActivityTemperatureLightBindingImpl;
import com.gardanex.smarthome.databinding.ActivityUpDownCurtainBindingImpl;
import com.gardanex.smarthome.databinding.ActivityUseGuideBindingImpl;
import com.gardanex.smarthome.databinding.ActivityUserInfoBindingImpl;
import com.gardanex.smarthome.databinding.ActivityVipServiceBindingImpl;
import com.gardanex.smarthome.databinding.FragmentHouseBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Keeps no per-instance state: every table is static, and every method reads only those tables and
 * its arguments. Any number of instances therefore behave the same and need no setup call before
 * use.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local ids run from 1 to 44 in the order the layouts are listed, and 0 is never assigned.
     * That matters because the sparse lookup below returns 0 for a resource id it does not hold,
     * so each constant here must stay positive and unique for the switch in getDataBinder to reach
     * the right case.
     */
    private static final int LAYOUT_ACTIVITYAIRCOND = 1;

    private static final int LAYOUT_ACTIVITYAMAP = 2;

    private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 3;

    private static final int LAYOUT_ACTIVITYCHOOSEADDHOUSETYPE = 4;

    private static final int LAYOUT_ACTIVITYCHOOSEHOUSE = 5;

    private static final int LAYOUT_ACTIVITYCHOOSEROOM = 6;

    private static final int LAYOUT_ACTIVITYCOLORLIGHT = 7;

    private static final int LAYOUT_ACTIVITYCONNECTWIFI = 8;

    private static final int LAYOUT_ACTIVITYDELETEACCOUNT = 9;

    private static final int LAYOUT_ACTIVITYDEVICELIST = 10;

    private static final int LAYOUT_ACTIVITYDIMMINGLIGHT = 11;

    private static final int LAYOUT_ACTIVITYEDITHOUSE = 12;

    private static final int LAYOUT_ACTIVITYEDITPLAN = 13;

    private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 14;

    private static final int LAYOUT_ACTIVITYFRESHAIR = 15;

    private static final int LAYOUT_ACTIVITYHEATING = 16;

    private static final int LAYOUT_ACTIVITYHOUSECARD = 17;

    private static final int LAYOUT_ACTIVITYINVITEFAMLIY = 18;

    private static final int LAYOUT_ACTIVITYJIECHANGMOTOR = 19;

    private static final int LAYOUT_ACTIVITYLOGIN = 20;

    private static final int LAYOUT_ACTIVITYMUSIC = 21;

    private static final int LAYOUT_ACTIVITYMUSICLIST = 22;

    private static final int LAYOUT_ACTIVITYNORMALLIGHT = 23;

    private static final int LAYOUT_ACTIVITYOPENCLOSECURTAIN = 24;

    private static final int LAYOUT_ACTIVITYPERMISSIONLIST = 25;

    private static final int LAYOUT_ACTIVITYPLANLIST = 26;

    private static final int LAYOUT_ACTIVITYPRIVACY = 27;

    private static final int LAYOUT_ACTIVITYREGISTER = 28;

    private static final int LAYOUT_ACTIVITYROOMDETAIL = 29;

    private static final int LAYOUT_ACTIVITYROOMMANAGE = 30;

    private static final int LAYOUT_ACTIVITYSAFE = 31;

    private static final int LAYOUT_ACTIVITYSERVICE = 32;

    private static final int LAYOUT_ACTIVITYSETTING = 33;

    private static final int LAYOUT_ACTIVITYSHUTTERCURTAIN = 34;

    private static final int LAYOUT_ACTIVITYSIMPLEDOOR = 35;

    private static final int LAYOUT_ACTIVITYSWITCHDOMAIN = 36;

    private static final int LAYOUT_ACTIVITYSYSTEMAUTHORITY = 37;

    private static final int LAYOUT_ACTIVITYSYSTEMINFO = 38;

    private static final int LAYOUT_ACTIVITYTEMPERATURELIGHT = 39;

    private static final int LAYOUT_ACTIVITYUPDOWNCURTAIN = 40;

    private static final int LAYOUT_ACTIVITYUSEGUIDE = 41;

    private static final int LAYOUT_ACTIVITYUSERINFO = 42;

    private static final int LAYOUT_ACTIVITYVIPSERVICE = 43;

    /**
     * The last local id equals the count of layouts, 44, which is also the initial capacity of
     * both layout tables. Adding a layout means a new constant here, a put in each table and a new
     * case in the single-view switch.
     */
    private static final int LAYOUT_FRAGMENTHOUSE = 44;

    /**
     * Maps an Android layout resource id to the local id above. SparseIntArray keeps its keys
     * sorted and finds them by binary search, so with 44 entries a get takes at most six
     * comparisons; a key that is absent yields 0.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(44);

    static {
        // Filled once in the static initializer when the class is loaded, before any getDataBinder
        // call can run. Each resource id appears once; a repeated put for the same key would
        // replace the earlier value rather than add a second entry.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_air_cond, LAYOUT_ACTIVITYAIRCOND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_amap, LAYOUT_ACTIVITYAMAP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_add_house_type, LAYOUT_ACTIVITYCHOOSEADDHOUSETYPE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_house, LAYOUT_ACTIVITYCHOOSEHOUSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_choose_room, LAYOUT_ACTIVITYCHOOSEROOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_color_light, LAYOUT_ACTIVITYCOLORLIGHT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_connect_wifi, LAYOUT_ACTIVITYCONNECTWIFI);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delete_account, LAYOUT_ACTIVITYDELETEACCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_list, LAYOUT_ACTIVITYDEVICELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dimming_light, LAYOUT_ACTIVITYDIMMINGLIGHT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_house, LAYOUT_ACTIVITYEDITHOUSE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_plan, LAYOUT_ACTIVITYEDITPLAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fresh_air, LAYOUT_ACTIVITYFRESHAIR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_heating, LAYOUT_ACTIVITYHEATING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_house_card, LAYOUT_ACTIVITYHOUSECARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite_famliy, LAYOUT_ACTIVITYINVITEFAMLIY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_jiechang_motor, LAYOUT_ACTIVITYJIECHANGMOTOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_music, LAYOUT_ACTIVITYMUSIC);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_music_list, LAYOUT_ACTIVITYMUSICLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_normal_light, LAYOUT_ACTIVITYNORMALLIGHT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_open_close_curtain, LAYOUT_ACTIVITYOPENCLOSECURTAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_permission_list, LAYOUT_ACTIVITYPERMISSIONLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_plan_list, LAYOUT_ACTIVITYPLANLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy, LAYOUT_ACTIVITYPRIVACY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_detail, LAYOUT_ACTIVITYROOMDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_room_manage, LAYOUT_ACTIVITYROOMMANAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_safe, LAYOUT_ACTIVITYSAFE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service, LAYOUT_ACTIVITYSERVICE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shutter_curtain, LAYOUT_ACTIVITYSHUTTERCURTAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_simple_door, LAYOUT_ACTIVITYSIMPLEDOOR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_switch_domain, LAYOUT_ACTIVITYSWITCHDOMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_system_authority, LAYOUT_ACTIVITYSYSTEMAUTHORITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_system_info, LAYOUT_ACTIVITYSYSTEMINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_temperature_light, LAYOUT_ACTIVITYTEMPERATURELIGHT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_up_down_curtain, LAYOUT_ACTIVITYUPDOWNCURTAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_use_guide, LAYOUT_ACTIVITYUSEGUIDE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_service, LAYOUT_ACTIVITYVIPSERVICE);
        // The fragment layout is registered the same way as the activity layouts; the mapper tells
        // them apart only by local id and expected tag string.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_house, LAYOUT_FRAGMENTHOUSE);
    }

    /**
     * Builds the binding for a single root view. The resource id becomes a local id, the root's
     * tag must be non-null, and the switch compares the tag with the one expected string for that
     * layout before calling the binding constructor with the component and view. Resource ids this
     * mapper does not hold end in null rather than an exception.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layoutId not registered in the static block gives 0 here and skips every check below.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Only a positive local id means the layout belongs to this mapper; for any other layout
        // the tag is never read, so such views may be untagged.
        if(localizedLayoutId > 0) {
            // The root view's tag is what the switch checks to confirm the view matches the layout
            // it is being bound as.
            final Object tag = view.getTag();
            // A missing tag is reported with a plain RuntimeException before the switch, so every
            // case below can assume a non-null tag; the message names no layout.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case tests one fixed string of the form layout/<layout name>_0 and either
            // returns a new binding or throws; no case falls through to the next. The same strings
            // are the keys of InnerLayoutIdLookup, so a change to one must be matched in the
            // other.
            switch(localizedLayoutId) {
                // Example: layoutId R.layout.activity_air_cond looks up to 1, the tag
                // "layout/activity_air_cond_0" matches, and a new ActivityAirCondBindingImpl is
                // returned for the view.
                case  LAYOUT_ACTIVITYAIRCOND: {
                    // equals is called on the literal, so a tag that is not a String, or a String
                    // with another name or suffix, simply fails the test instead of throwing
                    // during the comparison.
                    if ("layout/activity_air_cond_0".equals(tag)) {
                        return new ActivityAirCondBindingImpl(component, view);
                    }
                    // Reached when the view has a tag but not the one this layout expects, such as
                    // a view from another layout passed with this layoutId. The received tag is
                    // appended through its toString.
                    throw new IllegalArgumentException("The tag for activity_air_cond is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYAMAP: {
                    if ("layout/activity_amap_0".equals(tag)) {
                        return new ActivityAmapBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_amap is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
                    if ("layout/activity_change_password_0".equals(tag)) {
                        return new ActivityChangePasswordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCHOOSEADDHOUSETYPE: {
                    if ("layout/activity_choose_add_house_type_0".equals(tag)) {
                        return new ActivityChooseAddHouseTypeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_choose_add_house_type is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCHOOSEHOUSE: {
                    if ("layout/activity_choose_house_0".equals(tag)) {
                        return new ActivityChooseHouseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_choose_house is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCHOOSEROOM: {
                    if ("layout/activity_choose_room_0".equals(tag)) {
                        return new ActivityChooseRoomBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_choose_room is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCOLORLIGHT: {
                    if ("layout/activity_color_light_0".equals(tag)) {
                        return new ActivityColorLightBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_color_light is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYCONNECTWIFI: {
                    if ("layout/activity_connect_wifi_0".equals(tag)) {
                        return new ActivityConnectWifiBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_connect_wifi is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYDELETEACCOUNT: {
                    if ("layout/activity_delete_account_0".equals(tag)) {
                        return new ActivityDeleteAccountBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_delete_account is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYDEVICELIST: {
                    if ("layout/activity_device_list_0".equals(tag)) {
                        return new ActivityDeviceListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_device_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYDIMMINGLIGHT: {
                    if ("layout/activity_dimming_light_0".equals(tag)) {
                        return new ActivityDimmingLightBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_dimming_light is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYEDITHOUSE: {
                    if ("layout/activity_edit_house_0".equals(tag)) {
                        return new ActivityEditHouseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_edit_house is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYEDITPLAN: {
                    if ("layout/activity_edit_plan_0".equals(tag)) {
                        return new ActivityEditPlanBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_edit_plan is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYFORGETPASSWORD: {
                    if ("layout/activity_forget_password_0".equals(tag)) {
                        return new ActivityForgetPasswordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYFRESHAIR: {
                    if ("layout/activity_fresh_air_0".equals(tag)) {
                        return new ActivityFreshAirBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_fresh_air is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYHEATING: {
                    if ("layout/activity_heating_0".equals(tag)) {
                        return new ActivityHeatingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_heating is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYHOUSECARD: {
                    if ("layout/activity_house_card_0".equals(tag)) {
                        return new ActivityHouseCardBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_house_card is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYINVITEFAMLIY: {
                    if ("layout/activity_invite_famliy_0".equals(tag)) {
                        return new ActivityInviteFamliyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_invite_famliy is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYJIECHANGMOTOR: {
                    if ("layout/activity_jiechang_motor_0".equals(tag)) {
                        return new ActivityJiechangMotorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_jiechang_motor is invalid. Received: " + tag);
                }
                // Example: a view tagged "layout/activity_login_1" passed with
                // R.layout.activity_login reaches this case as local id 20, fails the equals and
                // throws the IllegalArgumentException below.
                case  LAYOUT_ACTIVITYLOGIN: {
                    if ("layout/activity_login_0".equals(tag)) {
                        return new ActivityLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMUSIC: {
                    if ("layout/activity_music_0".equals(tag)) {
                        return new ActivityMusicBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_music is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYMUSICLIST: {
                    if ("layout/activity_music_list_0".equals(tag)) {
                        return new ActivityMusicListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_music_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYNORMALLIGHT: {
                    if ("layout/activity_normal_light_0".equals(tag)) {
                        return new ActivityNormalLightBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_normal_light is invalid. Received: " + tag);
                }
                // Each curtain layout has its own case and binding class. Their tags differ only
                // in the name part, so passing one curtain view with another curtain's layoutId
                // throws rather than binding the wrong class.
                case  LAYOUT_ACTIVITYOPENCLOSECURTAIN: {
                    if ("layout/activity_open_close_curtain_0".equals(tag)) {
                        return new ActivityOpenCloseCurtainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_open_close_curtain is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPERMISSIONLIST: {
                    if ("layout/activity_permission_list_0".equals(tag)) {
                        return new ActivityPermissionListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_permission_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPLANLIST: {
                    if ("layout/activity_plan_list_0".equals(tag)) {
                        return new ActivityPlanListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_plan_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYPRIVACY: {
                    if ("layout/activity_privacy_0".equals(tag)) {
                        return new ActivityPrivacyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_privacy is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYREGISTER: {
                    if ("layout/activity_register_0".equals(tag)) {
                        return new ActivityRegisterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYROOMDETAIL: {
                    if ("layout/activity_room_detail_0".equals(tag)) {
                        return new ActivityRoomDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_room_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYROOMMANAGE: {
                    if ("layout/activity_room_manage_0".equals(tag)) {
                        return new ActivityRoomManageBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_room_manage is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSAFE: {
                    if ("layout/activity_safe_0".equals(tag)) {
                        return new ActivitySafeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_safe is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSERVICE: {
                    if ("layout/activity_service_0".equals(tag)) {
                        return new ActivityServiceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_service is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSETTING: {
                    if ("layout/activity_setting_0".equals(tag)) {
                        return new ActivitySettingBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSHUTTERCURTAIN: {
                    if ("layout/activity_shutter_curtain_0".equals(tag)) {
                        return new ActivityShutterCurtainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_shutter_curtain is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSIMPLEDOOR: {
                    if ("layout/activity_simple_door_0".equals(tag)) {
                        return new ActivitySimpleDoorBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_simple_door is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSWITCHDOMAIN: {
                    if ("layout/activity_switch_domain_0".equals(tag)) {
                        return new ActivitySwitchDomainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_switch_domain is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSYSTEMAUTHORITY: {
                    if ("layout/activity_system_authority_0".equals(tag)) {
                        return new ActivitySystemAuthorityBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_system_authority is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSYSTEMINFO: {
                    if ("layout/activity_system_info_0".equals(tag)) {
                        return new ActivitySystemInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_system_info is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYTEMPERATURELIGHT: {
                    if ("layout/activity_temperature_light_0".equals(tag)) {
                        return new ActivityTemperatureLightBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_temperature_light is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYUPDOWNCURTAIN: {
                    if ("layout/activity_up_down_curtain_0".equals(tag)) {
                        return new ActivityUpDownCurtainBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_up_down_curtain is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYUSEGUIDE: {
                    if ("layout/activity_use_guide_0".equals(tag)) {
                        return new ActivityUseGuideBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_use_guide is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYUSERINFO: {
                    if ("layout/activity_user_info_0".equals(tag)) {
                        return new ActivityUserInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYVIPSERVICE: {
                    if ("layout/activity_vip_service_0".equals(tag)) {
                        return new ActivityVipServiceBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_vip_service is invalid. Received: " + tag);
                }
                // Local id 44, the last constant. For every one of the 44 registered local ids,
                // control leaves the switch only by a return or a throw.
                case  LAYOUT_FRAGMENTHOUSE: {
                    if ("layout/fragment_house_0".equals(tag)) {
                        return new FragmentHouseBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_house is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the lookup gave 0, since every positive local id in the table has a
        // case that returns or throws. Null tells the caller this mapper has no binding for the
        // layout.
        return null;
    }

    /**
     * Array form for bindings whose layout has several root views. It checks its arguments in the
     * same order as the single-view form, but no layout here has a case for multiple roots, so it
     * ends in null for every layout; its only other outcome is the exception for an untagged first
     * view.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before the lookup, which also keeps views[0] below
        // from failing on an empty array.
        if(views == null || views.length == 0) {
            return null;
        }
        // Same resource-to-local translation as the single-view form; 0 means the layout is not
        // registered here.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first root's tag is checked; later entries in the array are not read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // No binding is built for any local id, so after the tag check control always arrives
        // here.
        return null;
    }

    /**
     * Turns a layout tag string back into its resource id through InnerLayoutIdLookup, the inverse
     * of the tag check in getDataBinder.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 before touching the holder class, so a null lookup never triggers
        // that table's initialization.
        if (tag == null) {
            return 0;
        }
        // The first access to InnerLayoutIdLookup.sKeys makes the JVM initialize that nested class
        // and run its static block, so the 44 entries are built on the first call. Example:
        // "layout/activity_login_0" gives R.layout.activity_login.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // An unknown tag such as "layout/activity_login_1" gives null, which is mapped to 0 here
        // before any unboxing, avoiding a NullPointerException from unboxing a null Integer.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Returns the name of a binding variable by its numeric id through InnerBrLookup; only ids 0
     * and 1 are registered.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for a missing key, so 0 gives "_all", 1 gives "viewModel",
        // and 2, a negative id or any other value gives null, which is handed straight back to the
        // caller.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Lists three further mappers to be used alongside this one for layouts and ids it does not
     * hold. A fresh list with fresh mapper instances is built on every call; nothing is cached.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 3 matches the three adds below, so the list never grows.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        // Fully qualified names are required because each dependency class is also named
        // DataBinderMapperImpl and would clash with this class's own simple name.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new me.hgj.jetpackmvvm.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holder for the variable-id table, kept as a nested class so its static block runs only when
     * convertBrIdToString first reads it, not when the outer mapper loads.
     */
    private static class InnerBrLookup {
        /**
         * Capacity 2 matches the two entries; the array is static and shared by every mapper
         * instance.
         */
        static final SparseArray<String> sKeys = new SparseArray<String>(2);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "viewModel");
        }
    }

    /**
     * Holder for the tag-to-resource table used only by getLayoutId. Like InnerBrLookup it is
     * filled on first access, and it covers the same 44 layouts as INTERNAL_LAYOUT_ID_LOOKUP.
     */
    private static class InnerLayoutIdLookup {
        /**
         * A HashMap created with capacity 44 rounds its table up to 64 buckets, whose resize
         * threshold at the default 0.75 load factor is 48, so inserting all 44 entries never
         * triggers a rehash.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(44);

        static {
            // Each key is the exact tag string the matching switch case in getDataBinder accepts,
            // and each value is that layout's resource id, the same id used as a key in
            // INTERNAL_LAYOUT_ID_LOOKUP. A key put twice would keep only the last value.
            sKeys.put("layout/activity_air_cond_0", com.gardanex.smarthome.R.layout.activity_air_cond);
            sKeys.put("layout/activity_amap_0", com.gardanex.smarthome.R.layout.activity_amap);
            sKeys.put("layout/activity_change_password_0", com.gardanex.smarthome.R.layout.activity_change_password);
            sKeys.put("layout/activity_choose_add_house_type_0", com.gardanex.smarthome.R.layout.activity_choose_add_house_type);
            sKeys.put("layout/activity_choose_house_0", com.gardanex.smarthome.R.layout.activity_choose_house);
            sKeys.put("layout/activity_choose_room_0", com.gardanex.smarthome.R.layout.activity_choose_room);
            sKeys.put("layout/activity_color_light_0", com.gardanex.smarthome.R.layout.activity_color_light);
            sKeys.put("layout/activity_connect_wifi_0", com.gardanex.smarthome.R.layout.activity_connect_wifi);
            sKeys.put("layout/activity_delete_account_0", com.gardanex.smarthome.R.layout.activity_delete_account);
            sKeys.put("layout/activity_device_list_0", com.gardanex.smarthome.R.layout.activity_device_list);
            sKeys.put("layout/activity_dimming_light_0", com.gardanex.smarthome.R.layout.activity_dimming_light);
            sKeys.put("layout/activity_edit_house_0", com.gardanex.smarthome.R.layout.activity_edit_house);
            sKeys.put("layout/activity_edit_plan_0", com.gardanex.smarthome.R.layout.activity_edit_plan);
            sKeys.put("layout/activity_forget_password_0", com.gardanex.smarthome.R.layout.activity_forget_password);
            sKeys.put("layout/activity_fresh_air_0", com.gardanex.smarthome.R.layout.activity_fresh_air);
            sKeys.put("layout/activity_heating_0", com.gardanex.smarthome.R.layout.activity_heating);
            sKeys.put("layout/activity_house_card_0", com.gardanex.smarthome.R.layout.activity_house_card);
            sKeys.put("layout/activity_invite_famliy_0", com.gardanex.smarthome.R.layout.activity_invite_famliy);
            sKeys.put("layout/activity_jiechang_motor_0", com.gardanex.smarthome.R.layout.activity_jiechang_motor);
            sKeys.put("layout/activity_login_0", com.gardanex.smarthome.R.layout.activity_login);
            sKeys.put("layout/activity_music_0", com.gardanex.smarthome.R.layout.activity_music);
            sKeys.put("layout/activity_music_list_0", com.gardanex.smarthome.R.layout.activity_music_list);
            sKeys.put("layout/activity_normal_light_0", com.gardanex.smarthome.R.layout.activity_normal_light);
            sKeys.put("layout/activity_open_close_curtain_0", com.gardanex.smarthome.R.layout.activity_open_close_curtain);
            sKeys.put("layout/activity_permission_list_0", com.gardanex.smarthome.R.layout.activity_permission_list);
            sKeys.put("layout/activity_plan_list_0", com.gardanex.smarthome.R.layout.activity_plan_list);
            sKeys.put("layout/activity_privacy_0", com.gardanex.smarthome.R.layout.activity_privacy);
            sKeys.put("layout/activity_register_0", com.gardanex.smarthome.R.layout.activity_register);
            sKeys.put("layout/activity_room_detail_0", com.gardanex.smarthome.R.layout.activity_room_detail);
            sKeys.put("layout/activity_room_manage_0", com.gardanex.smarthome.R.layout.activity_room_manage);
            sKeys.put("layout/activity_safe_0", com.gardanex.smarthome.R.layout.activity_safe);
            sKeys.put("layout/activity_service_0", com.gardanex.smarthome.R.layout.activity_service);
            sKeys.put("layout/activity_setting_0", com.gardanex.smarthome.R.layout.activity_setting);
            sKeys.put("layout/activity_shutter_curtain_0", com.gardanex.smarthome.R.layout.activity_shutter_curtain);
            sKeys.put("layout/activity_simple_door_0", com.gardanex.smarthome.R.layout.activity_simple_door);
            sKeys.put("layout/activity_switch_domain_0", com.gardanex.smarthome.R.layout.activity_switch_domain);
            sKeys.put("layout/activity_system_authority_0", com.gardanex.smarthome.R.layout.activity_system_authority);
            sKeys.put("layout/activity_system_info_0", com.gardanex.smarthome.R.layout.activity_system_info);
            sKeys.put("layout/activity_temperature_light_0", com.gardanex.smarthome.R.layout.activity_temperature_light);
            sKeys.put("layout/activity_up_down_curtain_0", com.gardanex.smarthome.R.layout.activity_up_down_curtain);
            sKeys.put("layout/activity_use_guide_0", com.gardanex.smarthome.R.layout.activity_use_guide);
            sKeys.put("layout/activity_user_info_0", com.gardanex.smarthome.R.layout.activity_user_info);
            sKeys.put("layout/activity_vip_service_0", com.gardanex.smarthome.R.layout.activity_vip_service);
            // Last of the 44 entries; a new layout needs a line here as well, or getLayoutId
            // returns 0 for its tag.
            sKeys.put("layout/fragment_house_0", com.gardanex.smarthome.R.layout.fragment_house);
        }
    }
}
