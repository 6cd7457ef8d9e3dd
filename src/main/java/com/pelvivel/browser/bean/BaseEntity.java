package com.pelvivel.browser.bean;

/**
 * Base of the beans the backend answers with.
 */
public class BaseEntity {
}
