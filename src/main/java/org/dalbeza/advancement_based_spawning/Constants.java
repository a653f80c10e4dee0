/*
 * Holds the mod id (the same string as Abs.MODID), its display name, and a logger named after it.
 */
package org.dalbeza.advancement_based_spawning;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Constants {
    public static final String MOD_ID = "advancement_based_spawning";
    public static final String MOD_NAME = "Advancement Based Spawning";
    public static final Logger LOG = LoggerFactory.getLogger(MOD_NAME);
}
