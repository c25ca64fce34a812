package com.obneren.xiaopinbike.converter;

import retrofit2.Converter;

/**
 * Converter factory of the user server. It converts no type itself, so Retrofit uses the next
 * factory for every body.
 */
public class UserApiConverterFactory extends Converter.Factory {

    public static UserApiConverterFactory create() {
        return new UserApiConverterFactory();
    }
}
