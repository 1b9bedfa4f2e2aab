/*
 * Audio file whose type-specific text joins artist, album and quality after the common fields.
 */
package edu.ub.prog2.model;

/**
 * Fitxer d'àudio.
 */
public class Audio extends FitxerMultimedia {

    public Audio(String titol, String artista, String album, String ruta, float durada,
            int qualitat) {
        super(titol, ruta, durada, ", " + artista + ", " + album + ", qualitat " + qualitat);
    }
}
