/*
 * Collects per-source-system id lists and an optional operator through nested lambdas, then wraps
 * them in a LinkedIdsParam; each addSourceSystem call runs a fresh IdBuilder whose ids become that
 * system's list.
 */
package com.cysanix.bridge.core.domain.models

class LinkedIdsParamBuilder {
    private var data: MutableMap<String, List<String>> = mutableMapOf()
    private var operator: BridgeLinkedIdsOperator? = null

    @LinkedIdParamDsl
    class IdBuilder {
        private var data: MutableList<String> = arrayListOf()

        fun addId(id: String): Boolean {
            return data.add(id)
        }

        fun build(): List<String> {
            return data.toList()
        }
    }

    fun addSourceSystem(sourceSystem: String, idBuilderAction: IdBuilder.() -> Unit) {
        // Adding the same source system name again replaces its earlier list rather than merging
        // the ids.
        data[sourceSystem] = IdBuilder().apply(idBuilderAction).build()
    }

    fun withOperator(operator: BridgeLinkedIdsOperator) {
        this.operator = operator
    }

    fun build(): LinkedIdsParam {
        return LinkedIdsParam(data, operator)
    }
}
