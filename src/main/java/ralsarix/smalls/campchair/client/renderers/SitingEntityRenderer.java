/*
 * Renderer for SitingEntity that supplies no identifier and rejects its frustum test for every
 * entity, whatever the frustum or position.
 */
package ralsarix.smalls.campchair.client.renderers;

import ralsarix.smalls.campchair.core.entities.SitingEntity;

import net.minecraft.class_2960;
import net.minecraft.class_4604;
import net.minecraft.class_897;
import net.minecraft.class_898;

public class SitingEntityRenderer extends class_897<SitingEntity> {

    public SitingEntityRenderer(class_898 entityRenderDispatcher) {
        super(entityRenderDispatcher);
    }

    @Override
    public class_2960 method_3931(SitingEntity entity) {
        // Returns null for every seat entity.
        return null;
    }

    @Override
    public boolean method_3933(SitingEntity entity, class_4604 frustum, double x, double y, double z) {
        // Returns false whatever the frustum or coordinates.
        return false;
    }
}
