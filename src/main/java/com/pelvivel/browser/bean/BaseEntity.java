/*
 * Empty base type: it gives subclasses no fields or behavior.
 */
package com.pelvivel.browser.bean;

public class BaseEntity {
}
