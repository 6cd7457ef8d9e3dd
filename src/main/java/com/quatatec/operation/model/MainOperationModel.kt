package com.quatatec.operation.model

/**
 * An operation entry of the home page.
 */
class MainOperationModel
