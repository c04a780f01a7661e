/*
 * Event payload that pairs an integer type code with an optional text message. The one-argument
 * constructor leaves the message null, so receivers must check it before use.
 */
package com.brabedor.hongdoushopping.utils;

public class MessageEvent {
    private int eventType;
    private String eventMsg;
    public MessageEvent(int eventType) {
        this.eventType = eventType;
    }
    public MessageEvent(int eventType, String eventMsg) {
        this.eventType = eventType;
        this.eventMsg = eventMsg;
    }
    public int getEventType() {
        return eventType;
    }
    public String getEventMsg() {
        return eventMsg;
    }
    public void setEventType(int eventType) {
        this.eventType = eventType;
    }
    public void setEventMsg(String eventMsg) {
        this.eventMsg = eventMsg;
    }
}
