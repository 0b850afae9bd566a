package com.yao.guang.meteor.bean

/** A video, text or picture material of an ad. */
class AdMaterialBean {
    /**
     * Each AdBaseBean holds up to three of these, one each for video, text and picture.
     */
    var materialId: String? = null
    var materialName: String? = null
}
