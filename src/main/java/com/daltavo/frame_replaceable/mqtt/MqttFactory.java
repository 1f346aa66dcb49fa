package com.daltavo.frame_replaceable.mqtt;

/**
 * MQTT组件
 */
public class MqttFactory {
}
