/*
 * A class with no members that serves as the element type of config lists.
 */
package com.quatatec.operation.model

class MainOperationModel
