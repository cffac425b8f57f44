// Stands for retrofit2.converter.gson.GsonConverterFactory: the app's own copy in app.converter.gson.
package gx

typealias a_2 = app.converter.gson.GsonConverterFactory
