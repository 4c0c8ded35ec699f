package com.cytevik.customer.models.setting;

/**
 * Environmental fee settings of the center.
 */
public class EnvironmentFeeSettings {
}
