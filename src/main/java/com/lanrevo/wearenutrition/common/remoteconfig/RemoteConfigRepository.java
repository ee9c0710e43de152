/*
 * Reads a fixed set of keys from a SecureRemoteConfig wrapper around Firebase Remote Config and
 * turns them into a LocalConfiguration, exposed through RxJava types. Creating the repository
 * starts a first fetch. fetchConfig resets the wrapper and fetches again. getLocalConfig builds a
 * snapshot from whatever values the wrapper holds at the moment of subscription. createRawConfig
 * fills a MarketConfiguration with hard-coded defaults plus the needUpgrade, gtm_country and
 * gtm_language keys, and buildConfig maps it into the LocalConfiguration. The single remoteConfig
 * instance is the state all paths share, so getLocalConfig sees whatever the last reset and fetch
 * left in it.
 */
package com.lanrevo.wearenutrition.common.remoteconfig;

import android.content.Context;
import android.util.Log;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.tasks.OnSuccessListener;
import com.lanrevo.nescafe.secureremoteconfig.SecureRemoteConfig;
import com.lanrevo.nescafe.secureremoteconfig.exceptions.SecureConfigException;
import com.lanrevo.nescafe.secureremoteconfig.model.EndpointSignature;
import com.lanrevo.nescafe.secureremoteconfig.model.SecureEndpoint;
import com.lanrevo.nescafe.secureremoteconfig.parsers.EndpointSignatureParser;
import com.lanrevo.wearenutrition.common.config.model.MarketConfiguration;
import com.lanrevo.wearenutrition.common.config.mapper.ConfigMapper;
import com.lanrevo.wearenutrition.common.config.model2.AppMarketConfiguration;
import com.lanrevo.wearenutrition.common.config.model2.LocalConfiguration;

import io.reactivex.CompletableOnSubscribe;
import io.reactivex.Maybe;
import io.reactivex.MaybeEmitter;
import io.reactivex.MaybeOnSubscribe;
import io.reactivex.Single;

import java.util.Map;

public final class RemoteConfigRepository
{
	/**
	 * Stateless singleton; the null goes to the marker constructor, which only delegates to the
	 * private one.
	 */
	public static final Companion Companion = new Companion( null );
	private final Context context;
	/**
	 * The one SecureRemoteConfig shared by the constructor, fetchAndActivate and createRawConfig;
	 * nothing in this class reassigns it after construction.
	 */
	private SecureRemoteConfig remoteConfig;

	public RemoteConfigRepository( Context context )
	{
		this.context = context;
		this.remoteConfig = new SecureRemoteConfig( "MFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcDQgAEfTO6aZ6mfEUBHNL2iTYcnSf8QOApogUad8KEBcugUSMvAwZ5Sw5gTi9jzg98LMeEThwb8UaapRryqlvT4cgnAQ==" );
		// Construction alone starts a fetch, so every new repository issues one. Only success is
		// observed, and its Boolean is just logged at debug level; callers that need fresh values
		// still have to go through fetchConfig.
		this.remoteConfig.fetchRemoteConfig().addOnSuccessListener( new OnSuccessListener<Boolean>()
		{
			@Override
			public final void onSuccess( Boolean isSuccess )
			{
				Log.d( "WAN", "Initial fetch config Success? " + isSuccess );
			}
		} );
	}

	public final SecureRemoteConfig getRemoteConfig()
	{
		// fetchAndActivate reaches the instance through this getter while createRawConfig reads
		// the field directly, but both use the same object.
		return this.remoteConfig;
	}

	public final Maybe<LocalConfiguration> getLocalConfig()
	{
		Maybe<LocalConfiguration> maybe = Maybe.create( new MaybeOnSubscribe<LocalConfiguration>()
		{
			@Override
			public final void subscribe( MaybeEmitter<LocalConfiguration> emitter ) throws Exception
			{
				// Reads the values SecureRemoteConfig holds right now; it does not wait for the
				// constructor's initial fetch to finish.
				LocalConfiguration localConfiguration = RemoteConfigRepository.this.buildConfig();
				// buildConfig returns null only when createRawConfig does, which the code here
				// never does; a null would throw here and error the Maybe instead of emitting.
				Intrinsics.checkNotNull( localConfiguration );
				emitter.onSuccess( localConfiguration );
			}
		} );
		return maybe;
	}

	public final Single<Boolean> fetchConfig()
	{
		// Completion of the reset-then-fetch chain becomes a single true, and the fetch's own
		// Boolean is discarded. So true is reported even if the fetch task yields false, while a
		// failure in either step arrives as onError.
		return this.fetchAndActivate().toSingleDefault( Boolean.valueOf( true ) );
	}

	private final io.reactivex.Completable fetchAndActivate()
	{
		// Wraps two callback-based tasks into one Completable; nothing runs until subscription,
		// and each subscription repeats both the reset and the fetch. observeOn only moves
		// delivery of onComplete/onError to the io scheduler; the task listeners run wherever the
		// task library calls them.
		io.reactivex.Completable completable = io.reactivex.Completable.create( new CompletableOnSubscribe()
		{
			@Override
			public final void subscribe( final io.reactivex.CompletableEmitter emitter )
			{
				// The fetch is started only from the reset's success listener, so it never
				// overlaps the reset; a reset failure errors the Completable and no fetch is
				// attempted.
				RemoteConfigRepository.this.getRemoteConfig().resetRemoteConfig().addOnSuccessListener( new OnSuccessListener<Void>()
				{
					@Override
					public final void onSuccess( Void it )
					{
						// Either Boolean result of the fetch counts as completion.
						RemoteConfigRepository.this.getRemoteConfig().fetchRemoteConfig().addOnSuccessListener( new OnSuccessListener<Boolean>()
						{
							@Override
							public final void onSuccess( Boolean it )
							{
								emitter.onComplete();
							}
						} ).addOnFailureListener( new com.google.android.gms.tasks.OnFailureListener()
						{
							@Override
							public final void onFailure( Exception it )
							{
								emitter.onError( it );
							}
						} );
					}
				} ).addOnFailureListener( new com.google.android.gms.tasks.OnFailureListener()
				{
					@Override
					public final void onFailure( Exception it )
					{
						emitter.onError( it );
					}
				} );
			}
		} ).observeOn( io.reactivex.schedulers.Schedulers.io() );
		return completable;
	}

	/**
	 * Wraps the raw config in a LocalConfiguration with platform "Android" and this app's package
	 * name. A null minVersion becomes "", while maxVersion and needUpdate pass through unchanged
	 * even when null.
	 */
	private final LocalConfiguration buildConfig() throws Exception
	{
		MarketConfiguration rawConfig = this.createRawConfig();
		LocalConfiguration localConfiguration;
		if( rawConfig != null )
		{
			String language = rawConfig.getLanguage();
			// createRawConfig always sets language and country to "es", so both checks pass; a
			// null would throw an NPE and surface as a getLocalConfig error.
			Intrinsics.checkNotNull( (Object) language );
			String packageName = this.context.getPackageName();
			String country = rawConfig.getCountry();
			Intrinsics.checkNotNull( (Object) country );
			String minVersion = rawConfig.getMinVersion();
			if( minVersion == null )
			{
				minVersion = "";
			}

			String maxVersion = rawConfig.getMaxVersion();
			Boolean needUpdate = rawConfig.getNeedUpdate();
			// A fresh ConfigMapper is built here for each call, separate from the mapper
			// UseCaseModule receives.
			AppMarketConfiguration marketConfiguration = ( new ConfigMapper() ).toMarketConfiguration( rawConfig );
			localConfiguration = new LocalConfiguration( "Android", packageName, minVersion, maxVersion, language, country, needUpdate, marketConfiguration );
		}
		else
		{
			localConfiguration = null;
		}

		return localConfiguration;
	}

	// Keys ending in "_sec" are only used once their "_sig" signature verifies;
	// plain keys must not carry an https:// endpoint.
	private final MarketConfiguration createRawConfig() throws Exception
	{
		// Starts from an all-null MarketConfiguration and then sets fixed defaults. Only
		// needUpdate, gtmCountry and gtmLanguage come from remote values; the URL and appCenterId
		// are constants.
		MarketConfiguration config = new MarketConfiguration( null, null, null, null, null, null, null, null, null, 511, null );
		config.setMinVersion( "" );
		config.setMaxVersion( "" );
		config.setLanguage( "es" );
		config.setCountry( "es" );

		// Each key block takes a local alias of the shared remoteConfig and calls getAll() afresh
		// for every lookup.
		SecureRemoteConfig upgradeConfig = this.remoteConfig;
		Boolean needUpgradeDefault = false;
		Object needUpgrade;
		if( kotlin.text.StringsKt.endsWith( "needUpgrade", "_sec", false ) )
		{
			if( upgradeConfig.getRemoteConfig().getAll().containsKey( kotlin.text.StringsKt.removeSuffix( "needUpgrade", (CharSequence) "_sec" ) + "_sig" ) )
			{
				Map valueMap = upgradeConfig.getRemoteConfig().getAll();
				String value = ( (com.google.firebase.remoteconfig.FirebaseRemoteConfigValue) MapsKt.getValue( valueMap, "needUpgrade" ) ).asString();
				EndpointSignatureParser parser = new EndpointSignatureParser();
				Map signatureMap = upgradeConfig.getRemoteConfig().getAll();
				String signatureValue = ( (com.google.firebase.remoteconfig.FirebaseRemoteConfigValue) MapsKt.getValue( signatureMap,
						kotlin.text.StringsKt.removeSuffix( "needUpgrade", (CharSequence) "_sec" ) + "_sig" ) ).asString();
				EndpointSignature signature = parser.parse( signatureValue );
				if( signature == null )
				{
					Intrinsics.throwNpe();
				}

				SecureEndpoint endpoint = new SecureEndpoint( value, signature );
				if( upgradeConfig.verifySignature( endpoint ) )
				{
					needUpgrade = new com.google.gson.Gson().fromJson( endpoint.getEndpoint_sec(), Boolean.class );
					if( needUpgrade == null )
					{
						needUpgrade = needUpgradeDefault;
					}
				}
				else
				{
					Log.e( "SecurityRemoteConfig", "key validation Failed: " + "needUpgrade" );
					needUpgrade = null;
				}
			}
			else
			{
				Log.e( "SecurityRemoteConfig", "" + "needUpgrade" + " _sig not found:" );
				needUpgrade = null;
			}
		}
		else if( upgradeConfig.getRemoteConfig().getAll().containsKey( "needUpgrade" ) )
		{
			Map valueMap = upgradeConfig.getRemoteConfig().getAll();
			com.google.firebase.remoteconfig.FirebaseRemoteConfigValue remoteValue = (com.google.firebase.remoteconfig.FirebaseRemoteConfigValue) MapsKt.getValue( valueMap, "needUpgrade" );
			String text = remoteValue.asString();
			if( kotlin.text.StringsKt.contains( (CharSequence) text, (CharSequence) "https://", false ) )
			{
				String message = "needUpgrade" + " should be secured";
				throw new SecureConfigException( message );
			}

			// The default false is a Boolean, so none of the Long, Integer or String tests match
			// and the value is read with asBoolean; for example, a remote "true" gives needUpdate
			// true.
			needUpgrade = needUpgradeDefault;
			Boolean parsedValue;
			if( needUpgrade instanceof Long )
			{
				String longText = remoteValue.asString();
				Long longValue = Long.parseLong( longText );
				parsedValue = (Boolean) (Object) ( !( (Object) longValue instanceof Boolean ) ? null : longValue );
			}
			else if( needUpgrade instanceof Integer )
			{
				Integer intValue = (int) remoteValue.asLong();
				parsedValue = (Boolean) (Object) ( !( (Object) intValue instanceof Boolean ) ? null : intValue );
			}
			else if( needUpgrade instanceof String )
			{
				String stringValue = remoteValue.asString();
				parsedValue = (Boolean) (Object) ( !( (Object) stringValue instanceof Boolean ) ? null : stringValue );
			}
			else
			{
				parsedValue = remoteValue.asBoolean();
			}

			if( parsedValue != null )
			{
				needUpgrade = parsedValue;
			}
		}
		else
		{
			// Key absent from getAll(): needUpdate falls back to false.
			needUpgrade = needUpgradeDefault;
		}

		config.setNeedUpdate( (Boolean) needUpgrade );
		config.setUrl( "https://www.portal.example/" );

		SecureRemoteConfig countryConfig = this.remoteConfig;
		Object gtmCountry;
		if( kotlin.text.StringsKt.endsWith( "gtm_country", "_sec", false ) )
		{
			if( countryConfig.getRemoteConfig().getAll().containsKey( kotlin.text.StringsKt.removeSuffix( "gtm_country", (CharSequence) "_sec" ) + "_sig" ) )
			{
				Map valueMap = countryConfig.getRemoteConfig().getAll();
				String value = ( (com.google.firebase.remoteconfig.FirebaseRemoteConfigValue) MapsKt.getValue( valueMap, "gtm_country" ) ).asString();
				EndpointSignatureParser parser = new EndpointSignatureParser();
				Map signatureMap = countryConfig.getRemoteConfig().getAll();
				String signatureValue = ( (com.google.firebase.remoteconfig.FirebaseRemoteConfigValue) MapsKt.getValue( signatureMap,
						kotlin.text.StringsKt.removeSuffix( "gtm_country", (CharSequence) "_sec" ) + "_sig" ) ).asString();
				EndpointSignature signature = parser.parse( signatureValue );
				if( signature == null )
				{
					Intrinsics.throwNpe();
				}

				SecureEndpoint endpoint = new SecureEndpoint( value, signature );
				if( countryConfig.verifySignature( endpoint ) )
				{
					gtmCountry = new com.google.gson.Gson().fromJson( endpoint.getEndpoint_sec(), String.class );
					if( gtmCountry == null )
					{
						gtmCountry = "";
					}
				}
				else
				{
					Log.e( "SecurityRemoteConfig", "key validation Failed: " + "gtm_country" );
					gtmCountry = null;
				}
			}
			else
			{
				Log.e( "SecurityRemoteConfig", "" + "gtm_country" + " _sig not found:" );
				gtmCountry = null;
			}
		}
		else if( countryConfig.getRemoteConfig().getAll().containsKey( "gtm_country" ) )
		{
			Map valueMap = countryConfig.getRemoteConfig().getAll();
			com.google.firebase.remoteconfig.FirebaseRemoteConfigValue remoteValue = (com.google.firebase.remoteconfig.FirebaseRemoteConfigValue) MapsKt.getValue( valueMap, "gtm_country" );
			String text = remoteValue.asString();
			if( kotlin.text.StringsKt.contains( (CharSequence) text, (CharSequence) "https://", false ) )
			{
				String message = "gtm_country" + " should be secured";
				throw new SecureConfigException( message );
			}

			// The default "" is a String, so control reaches the asString branch and the raw text
			// is used unchanged; for example, a remote "ES" gives gtmCountry "ES".
			String parsedCountry;
			if( (Object) "" instanceof Long )
			{
				String longText = remoteValue.asString();
				Long longValue = Long.parseLong( longText );
				parsedCountry = (String) (Object) ( !( (Object) longValue instanceof String ) ? null : longValue );
			}
			else if( (Object) "" instanceof Integer )
			{
				Integer intValue = (int) remoteValue.asLong();
				parsedCountry = (String) (Object) ( !( (Object) intValue instanceof String ) ? null : intValue );
			}
			else
			{
				parsedCountry = remoteValue.asString();
				if( !( parsedCountry instanceof String ) )
				{
					parsedCountry = null;
				}
			}

			if( parsedCountry != null )
			{
				gtmCountry = parsedCountry;
			}
			else
			{
				gtmCountry = "";
			}
		}
		else
		{
			// A missing key yields "" rather than null.
			gtmCountry = "";
		}

		config.setGtmCountry( (String) gtmCountry );

		SecureRemoteConfig languageConfig = this.remoteConfig;
		Object gtmLanguage;
		if( kotlin.text.StringsKt.endsWith( "gtm_language", "_sec", false ) )
		{
			if( languageConfig.getRemoteConfig().getAll().containsKey( kotlin.text.StringsKt.removeSuffix( "gtm_language", (CharSequence) "_sec" ) + "_sig" ) )
			{
				Map valueMap = languageConfig.getRemoteConfig().getAll();
				String value = ( (com.google.firebase.remoteconfig.FirebaseRemoteConfigValue) MapsKt.getValue( valueMap, "gtm_language" ) ).asString();
				EndpointSignatureParser parser = new EndpointSignatureParser();
				Map signatureMap = languageConfig.getRemoteConfig().getAll();
				String signatureValue = ( (com.google.firebase.remoteconfig.FirebaseRemoteConfigValue) MapsKt.getValue( signatureMap,
						kotlin.text.StringsKt.removeSuffix( "gtm_language", (CharSequence) "_sec" ) + "_sig" ) ).asString();
				EndpointSignature signature = parser.parse( signatureValue );
				if( signature == null )
				{
					Intrinsics.throwNpe();
				}

				SecureEndpoint endpoint = new SecureEndpoint( value, signature );
				if( languageConfig.verifySignature( endpoint ) )
				{
					gtmLanguage = new com.google.gson.Gson().fromJson( endpoint.getEndpoint_sec(), String.class );
					if( gtmLanguage == null )
					{
						gtmLanguage = "";
					}
				}
				else
				{
					Log.e( "SecurityRemoteConfig", "key validation Failed: " + "gtm_language" );
					gtmLanguage = null;
				}
			}
			else
			{
				Log.e( "SecurityRemoteConfig", "" + "gtm_language" + " _sig not found:" );
				gtmLanguage = null;
			}
		}
		else if( languageConfig.getRemoteConfig().getAll().containsKey( "gtm_language" ) )
		{
			Map valueMap = languageConfig.getRemoteConfig().getAll();
			com.google.firebase.remoteconfig.FirebaseRemoteConfigValue remoteValue = (com.google.firebase.remoteconfig.FirebaseRemoteConfigValue) MapsKt.getValue( valueMap, "gtm_language" );
			String text = remoteValue.asString();
			if( kotlin.text.StringsKt.contains( (CharSequence) text, (CharSequence) "https://", false ) )
			{
				String message = "gtm_language" + " should be secured";
				throw new SecureConfigException( message );
			}

			// As with gtm_country, the default "" sends control to asString; a null from any
			// branch is turned into "" just below.
			if( (Object) "" instanceof Long )
			{
				String longText = remoteValue.asString();
				Long longValue = Long.parseLong( longText );
				gtmLanguage = (String) (Object) ( !( (Object) longValue instanceof String ) ? null : longValue );
			}
			else if( (Object) "" instanceof Integer )
			{
				Integer intValue = (int) remoteValue.asLong();
				gtmLanguage = (String) (Object) ( !( (Object) intValue instanceof String ) ? null : intValue );
			}
			else
			{
				String stringValue = remoteValue.asString();
				if( !( stringValue instanceof String ) )
				{
					gtmLanguage = null;
				}
				else
				{
					gtmLanguage = stringValue;
				}
			}

			if( gtmLanguage == null )
			{
				gtmLanguage = "";
			}
		}
		else
		{
			gtmLanguage = "";
		}

		config.setGtmLanguage( (String) gtmLanguage );
		// appCenterId is always blank, so readers get "" rather than a remote value.
		config.setAppCenterId( "" );
		return config;
	}

	/**
	 * Holds no state; the public constructor taking DefaultConstructorMarker exists only so the
	 * static Companion field can be built, and it delegates to the private one.
	 */
	public static final class Companion
	{
		private Companion()
		{
		}

		public Companion( DefaultConstructorMarker marker )
		{
			this();
		}
	}
}
