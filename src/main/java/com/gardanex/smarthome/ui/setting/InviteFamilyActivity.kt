/*
 * Builds a QR code that invites someone to join a house. The house arrives as a Parcelable extra
 * and is kept in houseInfo, and RequestHouseViewModel is asked for an invitation. When
 * inviteUserJoinHouseResult succeeds, the house name and id are stamped onto the response, which
 * is wrapped as an "INVITE" QrCodeData, turned into JSON by Gson and drawn into ivQrcode. A
 * failure shows the error message as a toast.
 */
package com.gardanex.smarthome.ui.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.king.zxing.util.CodeUtils
import com.gardanex.smarthome.R
import com.gardanex.smarthome.base.BaseActivity
import com.gardanex.smarthome.bean.response.HouseCardResponse
import com.gardanex.smarthome.bean.response.QrCodeData
import com.gardanex.smarthome.databinding.ActivityInviteFamliyBinding
import com.gardanex.smarthome.ext.showToast
import com.gardanex.smarthome.viewmodel.request.RequestHouseViewModel
import com.gardanex.smarthome.viewmodel.state.MainViewModel
import jp.wasabeef.glide.transformations.BlurTransformation
import me.hgj.jetpackmvvm.ext.parseState

class InviteFamilyActivity : BaseActivity<MainViewModel, ActivityInviteFamliyBinding>() {


    companion object {
        /**
         * A null house is allowed. It comes back as null in initView, and the invite request is
         * then sent with a null id.
         */
        fun Go(context: Context, houseInfo: HouseCardResponse.HouseInfo?) {
            val intent = Intent(context, InviteFamilyActivity::class.java)
            intent.putExtra("houseInfo", houseInfo)
            context.startActivity(intent)
        }
    }

    /**
     * Kept as a field because the success callback in createObserver reads the name and id again
     * once the request returns.
     */
    var houseInfo: HouseCardResponse.HouseInfo? = null

    private val requestViewModel: RequestHouseViewModel by viewModels()

    override fun layoutId(): Int {
        return R.layout.activity_invite_famliy;
    }

    override fun initView(savedInstanceState: Bundle?) {
        setNavigationBarColor(R.color.setting_bg)
        setStatusBarType(StatusTypeEnum.TRANSPARENT)

        mDatabind.viewModel = mViewModel

        setThemeTitle("邀请家人加入住宅")

        // The key must match the one Go uses, or houseInfo stays null.
        houseInfo = intent?.extras?.getParcelable<HouseCardResponse.HouseInfo>("houseInfo")

        requestViewModel.inviteUserJoinHouse(houseInfo?.house_id)

        mDatabind.tvHouseName.text = houseInfo?.name
        // TextUtils.isEmpty treats null as empty, so a missing address object, a null address or
        // an empty one all show the fixed notice.
        mDatabind.tvAddress.text =
            if (TextUtils.isEmpty(houseInfo?.address?.address)) "还没有设置地址哦" else houseInfo?.address?.address

        // BlurTransformation takes a radius of 50 and a sampling factor of 5, which blurs the card
        // image into a background.
        Glide.with(this)
            .load(R.drawable.icon_temp_house_card)
            .apply(RequestOptions.bitmapTransform(BlurTransformation(50, 5)))
            .into(mDatabind.ivBlurBg)
    }

    override fun createObserver() {
        requestViewModel.inviteUserJoinHouseResult.observe(this, Observer { resultState ->
            parseState(resultState, {
                // The response is changed in place, so the encoded JSON carries these two fields
                // next to whatever the server returned.
                it.houseName = houseInfo?.name
                it.houseId = houseInfo?.house_id
                createQrCode(QrCodeData("INVITE", it))
            }, {
                showToast(this, it.errorMsg)
            })
        })
    }

    /**
     * The whole wrapper, type tag included, is serialized. The side length comes from dp_280
     * converted to pixels and truncated by toInt. Glide then rounds the bitmap's corners by dp_24
     * before it is shown.
     */
    fun <T> createQrCode(qrcodeData: QrCodeData<T>) {
        val qrcodeBitmap = CodeUtils.createQRCode(
            Gson().toJson(qrcodeData),
            resources.getDimension(R.dimen.dp_280).toInt()
        )
        Glide.with(mActivity)
            .load(qrcodeBitmap)
            .apply(
                RequestOptions.bitmapTransform(RoundedCorners(resources.getDimension(R.dimen.dp_24).toInt()))
            )
            .into(mDatabind.ivQrcode)
    }
}
