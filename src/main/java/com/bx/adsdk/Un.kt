package com.bx.adsdk

/**
 * What a permission dialog shows.
 */
class Un {
    /** Settings mode: the confirm button opens the app's settings page. */
    var a = false
    var b = false
    /** Whether back or a tap outside closes the dialog. */
    var c = true
    /** Icon. */
    var e = 0
    /** Title. */
    var g: String? = null
    /** Message. */
    var h: String? = null
    /** Confirm text. */
    var i: String? = null
    /** Cancel text. */
    var j: String? = null
    /** Names of the permissions. */
    var l: Array<String> = emptyArray()
    /** Notice below the message. */
    var m: String? = null
    /** The permissions. */
    var n: Array<String> = emptyArray()
    /** Colours of the message, the confirm and the cancel text. */
    var p = 0
    var q = 0
    var r = 0
    /** Background of the dialog, and of its top. */
    var s = 0
    var t = 0
    /** Colours of the cancel and the confirm buttons. */
    var v = 0
    var w = 0
}
