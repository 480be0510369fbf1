// Stand-in for DH's render parameters.
package com.seibel.distanthorizons.core.render;

public class RenderParams {
}
