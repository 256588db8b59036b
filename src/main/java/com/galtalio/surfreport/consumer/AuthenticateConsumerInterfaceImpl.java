/*
 * Implements the account contract by passing each call to an injected SharedPreferencesConnector
 * and turning any InternalException into an internal-error response built by ResponseFactory. All
 * four methods share one shape: log begin, call the connector inside a try, log the exception and
 * substitute an error response if it fails, log end, then return. The connector is the only state
 * and must be injected or set before any operation runs.
 */
package com.galtalio.surfreport.consumer;

import android.util.Log;

import com.google.inject.Inject;
import com.galtalio.surfreport.consumer.authenticate.SharedPreferencesConnector;
import com.galtalio.surfreport.exception.InternalException;
import com.galtalio.surfreport.modele.AddFavoriRequest;
import com.galtalio.surfreport.modele.AddFavoriResponse;
import com.galtalio.surfreport.modele.AuthenticateRequest;
import com.galtalio.surfreport.modele.AuthenticateResponse;
import com.galtalio.surfreport.modele.RemoveFavoriRequest;
import com.galtalio.surfreport.modele.RemoveFavoriResponse;
import com.galtalio.surfreport.modele.ResponseFactory;
import com.galtalio.surfreport.modele.SetMonSpotRequest;
import com.galtalio.surfreport.modele.SetMonSpotResponse;

public class AuthenticateConsumerInterfaceImpl implements AuthenticateConsumerInterface {

    /**
     * Filled by Guice field injection or by the setter. If neither happens, each operation throws
     * a NullPointerException, which escapes because the catch blocks handle only
     * InternalException.
     */
    @Inject
    private SharedPreferencesConnector sharedPreferencesConnector;

    @Override
    public AuthenticateResponse authenticate(AuthenticateRequest request) {
        // The begin and end messages are identical in all four methods, so log output alone does
        // not show which operation ran.
        Log.d("AuthenticateConsumerInterfaceImpl.class", "AuthenticateConsumerInterfaceImpl:begin");

        // Both the try and the catch assign this. Null is returned only if the connector itself
        // returns null.
        AuthenticateResponse response = null;
        try {
            response = sharedPreferencesConnector.authenticate(request.getContext());
        } catch (InternalException intExc) {
            Log.d("AuthenticateConsumerInterfaceImpl.class: ", intExc.toString());
            // A fresh, empty response is handed to the factory, so callers still get the declared
            // type on failure.
            response = ResponseFactory.createInternalErrorResponse(new AuthenticateResponse());
        }

        Log.d("AuthenticateConsumerInterfaceImpl.class", "AuthenticateConsumerInterfaceImpl:end");

        return response;
    }

    /**
     * @return the sharedPreferencesConnector
     */
    public SharedPreferencesConnector getSharedPreferencesConnector() {
        return sharedPreferencesConnector;
    }

    /**
     * @param sharedPreferencesConnector the sharedPreferencesConnector to set
     */
    public void setSharedPreferencesConnector(SharedPreferencesConnector sharedPreferencesConnector) {
        this.sharedPreferencesConnector = sharedPreferencesConnector;
    }

    @Override
    public SetMonSpotResponse setMonSpot(SetMonSpotRequest request) {
        Log.d("AuthenticateConsumerInterfaceImpl.class", "AuthenticateConsumerInterfaceImpl:begin");

        SetMonSpotResponse response = null;
        try {
            // The spot is read from the request's user before the connector runs; a null user
            // causes an uncaught NullPointerException.
            response = sharedPreferencesConnector.setMonSpot(request.getContext(), request.getSrUser().getMonSpot());
        } catch (InternalException intExc) {
            Log.d("AuthenticateConsumerInterfaceImpl.class: ", intExc.toString());
            response = ResponseFactory.createInternalErrorResponse(new SetMonSpotResponse());
        }

        Log.d("AuthenticateConsumerInterfaceImpl.class", "AuthenticateConsumerInterfaceImpl:end");

        return response;
    }

    @Override
    public AddFavoriResponse addFavori(AddFavoriRequest request) {
        Log.d("AuthenticateConsumerInterfaceImpl.class", "AuthenticateConsumerInterfaceImpl:begin");

        AddFavoriResponse response = null;
        try {
            // Unlike authenticate, which passes only the context, this hands the whole request
            // over, so the connector decides which fields to read.
            response = sharedPreferencesConnector.addFavori(request);
        } catch (InternalException intExc) {
            Log.d("AuthenticateConsumerInterfaceImpl.class: ", intExc.toString());
            response = ResponseFactory.createInternalErrorResponse(new AddFavoriResponse());
        }

        Log.d("AuthenticateConsumerInterfaceImpl.class", "AuthenticateConsumerInterfaceImpl:end");

        return response;
    }

    @Override
    public RemoveFavoriResponse removeFavori(RemoveFavoriRequest request) {
        Log.d("AuthenticateConsumerInterfaceImpl.class", "AuthenticateConsumerInterfaceImpl:begin");

        RemoveFavoriResponse response = null;
        try {
            response = sharedPreferencesConnector.removeFavori(request);
        } catch (InternalException intExc) {
            Log.d("AuthenticateConsumerInterfaceImpl.class: ", intExc.toString());
            response = ResponseFactory.createInternalErrorResponse(new RemoveFavoriResponse());
        }

        Log.d("AuthenticateConsumerInterfaceImpl.class", "AuthenticateConsumerInterfaceImpl:end");

        return response;
    }

}
