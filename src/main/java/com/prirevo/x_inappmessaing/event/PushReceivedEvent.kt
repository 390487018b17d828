/*
 * Event object holding a received push payload as a reassignable string-to-string map.
 */
package com.prirevo.x_inappmessaing.event

class PushReceivedEvent(var map: Map<String, String>)
