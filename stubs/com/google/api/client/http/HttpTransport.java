package com.google.api.client.http;

/** Stand-in for the Google HTTP client's transport: a token handed to Drive.Builder. */
public class HttpTransport {
}
