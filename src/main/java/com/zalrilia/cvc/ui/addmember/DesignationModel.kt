/*
 * Response shape for the designation and organization lists: entries that may be null, plus the
 * server's exception flag and message.
 */
package com.zalrilia.cvc.ui.addmember

data class DesignationModel(
    var `data`: List<DesignationData?>? = null,
    var isException: Boolean? = null,
    var messages: String? = null
) {
    data class DesignationData(
        var id: Int? = null,
        var name: String? = null
    )
}
