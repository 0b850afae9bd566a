package com.branevan.game.business.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.branevan.game.business.R
import org.json.JSONObject
import unnamed.AdCallback
import unnamed.AdError
import unnamed.AdListener
import unnamed.AdLoadInfo
import unnamed.AdManager
import unnamed.AdWorker
import unnamed.StringDecoder

class BidSplashActivity : AppCompatActivity(R.layout.activity_bid_splash) {
    private lateinit var mAdContainer: ViewGroup

    private var mAdWorker: AdWorker? = null

    companion object {
        private var adCallback: AdCallback? = null

        fun getAdCallback(): AdCallback? {
            return adCallback
        }

        fun setAdCallback(adCallback: AdCallback?) {
            this.adCallback = adCallback
        }

        fun launch(context: Context, adPosition: String, adCallback: AdCallback? = null) {
            setAdCallback(adCallback)
            val intent = Intent(context, BidSplashActivity::class.java)
            intent.putExtra(
                StringDecoder.decode(""),
                adPosition
            )
            context.startActivity(intent)
        }
    }

    fun closeSplash() {
        mAdContainer.removeAllViews()
        mAdWorker?.destroy()
        finish()
    }

    private fun initView() {
        mAdContainer = findViewById(R.id.ad_container)
        showSplash()
    }

    private fun showSplash() {
        val adPosition = intent.getStringExtra(StringDecoder.decode("")) ?: ""
        val param = JSONObject()
        param.put(StringDecoder.decode(""), adPosition)
        mAdWorker = AdManager.createWorker(adPosition)
        mAdWorker?.adReporter?.bindContainer(mAdContainer)
        AdManager.loadAd(adPosition, SplashAdListener(param, this))
        AdManager.showAd(adPosition, this, mAdContainer)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    override fun onDestroy() {
        mAdWorker?.destroy()
        super.onDestroy()
    }

    class SplashAdListener(val param: JSONObject, val activity: BidSplashActivity) : AdListener() {
        override fun onAdShow() {
            super.onAdShow()
            param.put(StringDecoder.decode(""), 4)
            activity.mAdWorker?.adInfo?.price?.let {
                param.put(StringDecoder.decode(""), it.toInt())
            }
            activity.mAdWorker?.adInfo?.isBiddingWin?.let {
                param.put(StringDecoder.decode(""), it)
            }
            activity.mAdWorker?.adRequestConfig?.realSourceType?.let {
                param.put(StringDecoder.decode(""), it)
            }
            activity.mAdWorker?.adInfo?.sourceType?.let {
                param.put(StringDecoder.decode(""), it.getType())
            }
            getAdCallback()?.callback(param)
        }


        override fun onAdStarted() {
            super.onAdStarted()

        }

        override fun onAdLoadError(adError: AdError?) {
        }

        override fun onAdInfo(adLoadInfo: AdLoadInfo?) {
        }

        override fun onAdComplete() {
            super.onAdComplete()
            param.put(StringDecoder.decode(""), 6)
            val isCompleted = activity.mAdWorker?.adInfo?.isCompleted() ?: true
            param.put(StringDecoder.decode(""), isCompleted)
            getAdCallback()?.callback(param)
            activity.closeSplash()
        }


        override fun onAdExpired() {
            super.onAdExpired()
        }

        override fun onAdError(adError: AdError?) {
            super.onAdError(adError)
            param.put(StringDecoder.decode(""), 5)
            getAdCallback()?.callback(param)
            activity.closeSplash()
        }

        override fun onAdTimeout() {
            super.onAdTimeout()
            param.put(StringDecoder.decode(""), 5)
            getAdCallback()?.callback(param)
            activity.closeSplash()
        }

        override fun onAdClicked() {
            super.onAdClicked()
            param.put(StringDecoder.decode(""), 3)
            getAdCallback()?.callback(param)
        }

        override fun onAdClosed() {
            super.onAdClosed()
            param.put(StringDecoder.decode(""), 6)
            val isCompleted = activity.mAdWorker?.adInfo?.isCompleted() ?: true
            param.put(StringDecoder.decode(""), isCompleted)
            getAdCallback()?.callback(param)
            activity.closeSplash()
        }

        override fun onAdFailed(message: String?) {
            super.onAdFailed(message)
            param.put(StringDecoder.decode(""), 2)
            getAdCallback()?.callback(param)
            activity.closeSplash()
        }

        override fun onAdLoaded() {
            super.onAdLoaded()
            param.put(StringDecoder.decode(""), 1)
            getAdCallback()?.callback(param)
            activity.mAdWorker?.show(activity)
        }

        override fun onSkippedVideo() {
            super.onSkippedVideo()
            activity.closeSplash()
        }
    }
}
