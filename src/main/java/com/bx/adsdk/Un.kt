package com.bx.adsdk

/**
 * What a permission dialog shows: a settings mode (a), whether it cancels (c), its icon (e), title
 * (g), message (h), button texts (i, j), permission names (l) and notice (m), the permissions (n),
 * text colours (p, q, r), backgrounds (s, t) and button colours (v, w).
 */
class Un {
    var a = false
    var b = false
    var c = true
    var e = 0
    var g: String? = null
    var h: String? = null
    var i: String? = null
    var j: String? = null
    var l: Array<String> = emptyArray()
    var m: String? = null
    var n: Array<String> = emptyArray()
    var p = 0
    var q = 0
    var r = 0
    var s = 0
    var t = 0
    var v = 0
    var w = 0
}
