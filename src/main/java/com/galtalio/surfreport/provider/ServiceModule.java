package com.galtalio.surfreport.provider;

import android.util.Log;

import com.galtalio.surfreport.modele.AbstractCommandRequest;
import com.galtalio.surfreport.modele.AbstractCommandResponse;

public class ServiceModule {

    /**
     * Built once when the class loads. Class initialisation makes every thread's getInstance see
     * this same instance without locking.
     */
    private static final ServiceModule singleton = new ServiceModule();

    /**
     * Point d'entree des commandes ; aucune requete n'est encore traitee.
     *
     * @param commandRequest la requete envoyé
     * @return toujours null
     */
    public AbstractCommandResponse execute(AbstractCommandRequest commandRequest) {
        Log.d("ServiceModule.class", "begin execute");
        return null;
    }

    /**
     * Ce private empeche cette classe d'etre instancié par le mot clé new
     * elle se charge elle meme l'unicite de son modele par ce singleton.
     */
    private ServiceModule() {
    }

    /**
     * @return l'unique instanciation de ce service.
     */
    public static final ServiceModule getInstance() {
        return singleton;
    }
}
