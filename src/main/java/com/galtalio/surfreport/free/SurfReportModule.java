/*
 * RoboGuice module that maps each application use case interface and each consumer interface to
 * one implementation class. @Inject fields and injector lookups, such as the one in the
 * authenticate test, receive these classes.
 */
package com.galtalio.surfreport.free;

import com.galtalio.surfreport.application.AccueilUseCaseInterface;
import com.galtalio.surfreport.application.AccueilUseCaseInterfaceImpl;
import com.galtalio.surfreport.application.AuthenticateUseCaseInterface;
import com.galtalio.surfreport.application.AuthenticateUseCaseInterfaceImpl;
import com.galtalio.surfreport.application.NewsUseCaseInterface;
import com.galtalio.surfreport.application.NewsUseCaseInterfaceImpl;
import com.galtalio.surfreport.application.PrevisionsUseCaseInterface;
import com.galtalio.surfreport.application.PrevisionsUseCaseInterfaceImpl;
import com.galtalio.surfreport.application.SpotPhotoUseCaseInterface;
import com.galtalio.surfreport.application.SpotPhotoUseCaseInterfaceImpl;
import com.galtalio.surfreport.consumer.AuthenticateConsumerInterface;
import com.galtalio.surfreport.consumer.AuthenticateConsumerInterfaceImpl;
import com.galtalio.surfreport.consumer.SurfReportSiteConsumerInterface;
import com.galtalio.surfreport.consumer.SurfReportSiteConsumerInterfaceImpl;
import com.galtalio.surfreport.consumer.authenticate.SharedPreferencesConnector;
import com.galtalio.surfreport.consumer.authenticate.SharedPreferencesConnectorImpl;

import roboguice.config.AbstractAndroidModule;

/**
 * Binds every injected interface of the app to its implementation.
 */
public class SurfReportModule extends AbstractAndroidModule {

	@Override
	protected void configure() {
		// No scope is given, so Guice builds a new instance for each injection rather than sharing
		// one.
		bind(AccueilUseCaseInterface.class).to(AccueilUseCaseInterfaceImpl.class);
		bind(AuthenticateUseCaseInterface.class).to(AuthenticateUseCaseInterfaceImpl.class);
		bind(NewsUseCaseInterface.class).to(NewsUseCaseInterfaceImpl.class);
		bind(PrevisionsUseCaseInterface.class).to(PrevisionsUseCaseInterfaceImpl.class);
		bind(SpotPhotoUseCaseInterface.class).to(SpotPhotoUseCaseInterfaceImpl.class);
		// Consumer and connector bindings sit alongside the use case ones, so one injector can
		// build both layers.
		bind(AuthenticateConsumerInterface.class).to(AuthenticateConsumerInterfaceImpl.class);
		bind(SharedPreferencesConnector.class).to(SharedPreferencesConnectorImpl.class);
		// The site consumer is bound to the HTTP implementation. The STUB one is never bound here,
		// and its test builds it directly.
		bind(SurfReportSiteConsumerInterface.class).to(SurfReportSiteConsumerInterfaceImpl.class);
	}
}
