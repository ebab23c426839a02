/*
 * Declares a GET call to the searchJSON endpoint that sends the query text, row limit and username
 * as query parameters.
 */
package app.core

import app.files.PlacesResponse
import httpapi.GetEndpoint
import httpapi.QueryParam
import httpcall.ApiCall

interface SearchApi {

    @GetEndpoint("searchJSON")
    fun search(
        @QueryParam("q") query: String,
        @QueryParam("maxRows") maxRows: String,
        @QueryParam("username") username: String
    ): ApiCall<PlacesResponse>

}
