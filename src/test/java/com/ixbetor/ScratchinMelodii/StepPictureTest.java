/*
 * Serves two one-colour PNGs from a local HTTP server and points Step2 and Step5 at them. It then
 * checks that each step shows its own colour. Step_3, which has no address in these settings, must
 * keep its GradientDrawable placeholder and fetch nothing. A shared counter records every request
 * the server answers.
 */
package com.ixbetor.ScratchinMelodii;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.widget.ImageView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Native graphics give decoded bitmaps real pixels, so getPixel reads the served colour.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StepPictureTest extends ScreenTest {
    /**
     * Handlers run on the server's threads, so the count is atomic.
     */
    private final AtomicInteger fetches = new AtomicInteger();
    private HttpServer server;

    @After
    public void stop() {
        server.stop(0);
        // Cleared so later tests do not keep addresses of a stopped server.
        FireBase.Step2 = "";
        FireBase.Step5 = "";
    }

    @Test
    public void stepShowsItsOwnPictureOrKeepsThePlaceholder() throws Exception {
        // Port 0 lets the system pick a free port, which is read back below.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        serve("/red.png", Color.RED);
        serve("/blue.png", Color.BLUE);
        server.start();
        String address = "http://127.0.0.1:" + server.getAddress().getPort();
        FireBase.Step2 = address + "/red.png";
        FireBase.Step5 = address + "/blue.png";

        assertEquals(Color.RED, pictureOf(open(Step_2.class)));
        assertEquals(Color.BLUE, pictureOf(open(Step_5.class)));

        ImageView placeholder = image(open(Step_3.class));
        idle();
        // Gives any stray fetch time to run before the placeholder and count are checked.
        Thread.sleep(100);
        idle();
        assertTrue(placeholder.getDrawable() instanceof GradientDrawable);
        // Exactly one fetch for each served picture, so Step_3 made no request.
        assertEquals(2, fetches.get());
    }

    private static ImageView image(Activity step) {
        return step.findViewById(R.id.gameImageView);
    }

    /** Waits for Glide to fetch the step's picture and returns the colour that it shows. */
    private int pictureOf(Activity step) throws InterruptedException {
        // Up to 100 rounds of 20 ms, about two seconds; if the picture never arrives, the cast
        // below throws.
        for (int i = 0; i < 100 && !(image(step).getDrawable() instanceof BitmapDrawable); i++) {
            idle();
            Thread.sleep(20);
        }
        return ((BitmapDrawable) image(step).getDrawable()).getBitmap().getPixel(0, 0);
    }

    private void serve(String path, int colour) {
        // A 4x4 bitmap filled with one colour, so any pixel, such as the top-left one, gives it.
        Bitmap picture = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        picture.eraseColor(colour);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        server.createContext(path, exchange -> {
            fetches.incrementAndGet();
            // The body is built in advance, so its exact length is sent as a fixed content length.
            exchange.sendResponseHeaders(200, png.size());
            try (OutputStream body = exchange.getResponseBody()) {
                png.writeTo(body);
            }
        });
    }
}
