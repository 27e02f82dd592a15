package com.solvonix.nzb360.RetrofitServices.Kodi;

import com.solvonix.nzb360.GlobalSettings;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;

import unnamed.AdapterFactory;
import unnamed.ConverterBuilder;
import unnamed.InstanceFactory;

/**
 * Builds the Kodi client, with the base URL taken from global settings.
 */
public class KodiRestClient {
    /**
     * Static final, so it is built once when the class loads. Later changes to the Kodi address or
     * port are not picked up.
     */
    private static final String BASE_URL = "http://" + GlobalSettings.KODI_IPADDRESS + ":" + GlobalSettings.KODI_PORT;
    private KodiApiService apiService;

    public KodiRestClient() {
        ConverterBuilder builder = new ConverterBuilder();
        // Building a SimpleDateFormat first validates the pattern. A bad pattern is rethrown with
        // the pattern in the message.
        try {
            new SimpleDateFormat("yyyy'-'MM'-'dd'T'HH':'mm':'ss'.'SSS'Z'");
        } catch (IllegalArgumentException e) {
            throw new IllegalArgumentException("The date pattern 'yyyy'-'MM'-'dd'T'HH':'mm':'ss'.'SSS'Z'' is not valid", e);
        }
        builder.datePattern = "yyyy'-'MM'-'dd'T'HH':'mm':'ss'.'SSS'Z'";
        HashMap handlers = builder.handlerMap;
        HashMap map = new HashMap<>(handlers);
        ConverterBuilder.copyList(builder.typeFactories);
        ConverterBuilder.copyList(builder.hierarchyFactories);
        List filters = ConverterBuilder.copyList(builder.accessFilters);
        // The shared default builder is left unchanged.
        if (builder == ConverterBuilder.defaultBuilder) {
            return;
        }
        InstanceFactory factory = new InstanceFactory(map, filters, (byte) 23);
        builder.install(factory, new AdapterFactory(factory));
    }

    public KodiApiService getApiService() {
        return this.apiService;
    }
}
