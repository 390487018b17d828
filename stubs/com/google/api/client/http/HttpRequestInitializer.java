package com.google.api.client.http;

/** Stand-in for the Google HTTP client's request initializer (implemented by the credential). */
public interface HttpRequestInitializer {
}
