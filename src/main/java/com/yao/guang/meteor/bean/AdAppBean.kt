/*
 * Holds the identity of the advertised app. RemindActivity and AdPopupLauncher read its
 * packageName and appName.
 */
package com.yao.guang.meteor.bean

/** The advertised app. */
class AdAppBean {
    var appId: String? = null
    var appName: String? = null
    var appType: String? = null
    var packageName: String? = null
    var installType: Int = 0
}
