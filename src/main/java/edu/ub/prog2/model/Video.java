/*
 * Video file whose type-specific text lists description, width by height and frame rate, for
 * example ", d, 1x1, 25.0 fps".
 */
package edu.ub.prog2.model;

/**
 * Fitxer de vídeo.
 */
public class Video extends FitxerMultimedia {

    public Video(String titol, String descripcio, String ruta, float durada, int amplada,
            int alcada, float fps) {
        super(titol, ruta, durada, ", " + descripcio + ", " + amplada + "x" + alcada + ", "
                + fps + " fps");
    }
}
