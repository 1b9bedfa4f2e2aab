package edu.ub.prog2.utils;

import uk.co.caprica.vlcj.player.MediaPlayer;
import uk.co.caprica.vlcj.player.MediaPlayerEventAdapter;

/**
 * Subclasses decide what each end of file does.
 */
public abstract class EscoltadorReproduccioBasic extends MediaPlayerEventAdapter {
 

    @Override
    public void finished(MediaPlayer mediaPlayer) {
        // Runs onEndFile on a new thread so it does not block the player's event callback, even
        // when it starts the next file.
        new Thread() { 
            public void run() { 
                onEndFile();
            }
        }.start(); 
        
    }
    

    /**
     * Mètode que s'executa, en un fil nou, quan acaba el fitxer multimèdia.
     */
    abstract protected void onEndFile();

    /**
     * Passa al següent element de la llista de reproducció.
     */
    abstract protected void next();

    /**
     * Indica si queda algun element per reproduir.
     */
    abstract protected boolean hasNext();

    /**
     * Passa a la següent publicitat.
     */
    abstract protected void nextPubli();

}
