package com.selravo.wallpapers.wrestlingheroes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;

import javax.imageio.ImageIO;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

/**
 * Test helper: serves the app's https://gallery.example/ images from 127.0.0.1 (a 64x48 wallpaper, 8x8 thumbnails
 * and icons) and points Glide at it, so no test reaches outside this machine.
 */
final class LocalGallery extends ExternalResource {
    private HttpServer server;
    /**
     * Volatile because the server's dispatcher thread reads it while the test thread may set it.
     */
    volatile boolean failing;

    @Override
    protected void before() throws IOException {
        byte[] wall = jpeg(64, 48);
        byte[] small = jpeg(8, 8);
        // Port 0 lets the system pick a free port; backlog 0 means the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = exchange.getRequestURI().getPath().contains("/wrestlingheroes/walls/") ? wall : small;
            // Length -1 tells HttpServer that no body follows, so a failing load gets a 404 with
            // an empty body.
            exchange.sendResponseHeaders(failing ? 404 : 200, failing ? -1 : body.length);
            if (!failing) {
                exchange.getResponseBody().write(body);
            }
            exchange.close();
        });
        server.start();
        String local = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        // replace drops every String-to-InputStream loader registered before, so string models
        // that handles() rejects find no loader at all.
        Glide.get(RuntimeEnvironment.getApplication()).getRegistry().replace(String.class, InputStream.class,
                new ModelLoaderFactory<String, InputStream>() {
                    @Override
                    public ModelLoader<String, InputStream> build(MultiModelLoaderFactory factory) {
                        // The actual HTTP fetch goes to whatever loader Glide has for GlideUrl;
                        // this loader only rewrites the address.
                        ModelLoader<GlideUrl, InputStream> http = factory.build(GlideUrl.class, InputStream.class);
                        return new ModelLoader<String, InputStream>() {
                            @Override
                            public LoadData<InputStream> buildLoadData(String model, int width, int height, Options options) {
                                return http.buildLoadData(new GlideUrl(model.replace("https://gallery.example/", local)), width, height, options);
                            }

                            @Override
                            public boolean handles(String model) {
                                return model.startsWith("https://gallery.example/");
                            }
                        };
                    }

                    @Override
                    public void teardown() {
                    }
                });
    }

    @Override
    protected void after() {
        // Clearing the Glide singleton discards the replaced loader; stop(0) closes the server
        // without waiting for open exchanges.
        Glide.tearDown();
        server.stop(0);
    }

    /**
     * Encodes an all-black image of the given size; TYPE_INT_RGB has no alpha, as the JPEG writer
     * expects.
     */
    private static byte[] jpeg(int width, int height) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "jpg", out);
        return out.toByteArray();
    }
}
