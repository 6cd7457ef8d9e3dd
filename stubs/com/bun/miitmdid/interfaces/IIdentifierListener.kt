// Stand-in for the MSA OAID SDK (not served).
package com.bun.miitmdid.interfaces

interface IIdentifierListener {
    fun OnSupport(isSupported: Boolean, supplier: IdSupplier?)
}
