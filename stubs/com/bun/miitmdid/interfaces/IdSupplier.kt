// Stand-in for the MSA OAID SDK (not served): the supplier of the device identifier.
package com.bun.miitmdid.interfaces

interface IdSupplier {
    /**
     * Only the OAID; the real supplier also gives VAID and AAID.
     */
    val oaid: String?
}
