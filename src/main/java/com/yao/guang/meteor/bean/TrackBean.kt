/*
 * A mutable tracking record of one ad request, which RemindActivity parses from JSON. The app it
 * advertises is reached through adBean. Numeric fields start at zero and the others at null until
 * they are set.
 */
package com.yao.guang.meteor.bean

import com.yao.guang.meteor.ad.MaterialParams

/** The tracking record of one ad request. */
class TrackBean {
    var requestId: String? = null
    /** The reminders already shown for this ad. */
    var remindCount: Int = 0
    var adBean: AdBaseBean? = null
    var positionId: String? = null
    var adPosType: Int = 0
    var adPosName: String? = null
    var materialParams: MaterialParams? = null
    var videoPlayedDuration: Long = 0
    var videoTotalDuration: Long = 0
    var lagTime: Long = 0
    var lagFeed: Int = 0
    var landType: Int = 0
    var renderingStyle: Int = 0
    var ecpmNumber: Double = 0.0
    var ecpmOffer: Double = 0.0
    var adPosId: String? = null
    var vAdPosId: String? = null
    var bidEcpmReal: Double = 0.0
    var bidIsWin: Boolean = false
    var bidPlatform: String? = null
    var clickLocation: Int = 0
}
