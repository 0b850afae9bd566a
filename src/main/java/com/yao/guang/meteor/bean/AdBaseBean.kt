package com.yao.guang.meteor.bean

/** The server's description of an ad. */
class AdBaseBean {
    var dspVersion: String? = null
    var sspVersion: String? = null
    /**
     * Boxed fields stay null when the server omits them.
     */
    var renderStyle: Int? = null
    var blackTech: Int? = null
    var adPlanId: String? = null
    var adPlanName: String? = null
    var adIdeasId: String? = null
    var adIdeasName: String? = null
    var appId: String? = null
    var templateType: Int? = null
    var materialType: String? = null
    var prediceScore: Float? = null
    var predictInfo: String? = null
    var markNum: Long? = null
    var strategyName: String? = null
    var predict: Int? = null
    var abGroupId: Long? = null
    var videoVoice: Int? = null
    var adSort: Int? = null
    /**
     * The int flags default to 0, so an omitted flag reads as off rather than null.
     */
    var forceDownload: Int = 0
    var forceOpen: Int = 0
    /** More than 0 shows the reminder page. */
    var popWindow: Int = 0
    /** More than 0 offers the ad again a minute later. */
    var pushAction: Int = 0
    var labelInfo: String? = null
    var app: AdAppBean? = null
    var videoMaterial: AdMaterialBean? = null
    var textMaterial: AdMaterialBean? = null
    var picMaterial: AdMaterialBean? = null

    /** Whether the advertised app is to be opened once installed. */
    val isForceOpenApp: Boolean
        get() = forceOpen > 0
}
