package com.google.api.client.json.gson;

import com.google.api.client.json.JsonFactory;

/** Stand-in for the Google HTTP client's Gson-backed JSON factory. */
public class GsonFactory extends JsonFactory {
}
