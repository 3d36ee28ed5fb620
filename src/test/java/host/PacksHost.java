package host;

import android.content.Context;

import com.elrodex.photo.editor.photo.effects.filters.R;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import base.classes.AppConstants;
import server.PacksServer;
import zendetro.network.RetrofitService;

/**
 * The packs/effects server stand-in for the tests: one server for all of them, since the app's
 * repositories keep the URL they were first built with.
 */
public final class PacksHost {
    private static PacksServer server;

    private PacksHost() {
    }

    /**
     * Starts the server once and points the app's server settings at it. Retrofit is first let see
     * the Android VM, as on a device, so that it answers on the main thread.
     */
    public static void start() throws IOException, ClassNotFoundException {
        if (server == null) {
            String vm = System.getProperty("java.vm.name");
            System.setProperty("java.vm.name", "Dalvik");
            try {
                Class.forName("retrofit2.Platform");
            } finally {
                System.setProperty("java.vm.name", vm);
            }
            Context context = RuntimeEnvironment.getApplication();
            server = new PacksServer(PacksServer.DATA_DIR, context.getString(R.string.api_app_key),
                    context.getString(R.string.api_app_value), context.getString(R.string.api_app_id));
            RetrofitService.URL_Stickers = server.start();
            AppConstants.effectsUrl = server.getEffectsUrl();
        }
    }
}
