/*
 * Models an error body of four strings, each read and written by Gson under its annotated JSON
 * name.
 */
package uk.co.norralio.route.model.api.v1

import com.google.gson.annotations.SerializedName

data class ErrorResponse(
    @SerializedName("code")
    val code: String,

    @SerializedName("message")
    val message: String,

    @SerializedName("errorId")
    val errorId: String,

    @SerializedName("timestamp")
    val timestamp: String
)
