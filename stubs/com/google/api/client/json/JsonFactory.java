package com.google.api.client.json;

/** Stand-in for the Google HTTP client's JSON factory: the Drive stand-in parses no JSON. */
public abstract class JsonFactory {
}
