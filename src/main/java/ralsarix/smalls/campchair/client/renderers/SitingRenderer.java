/*
 * SitingEntity renderer whose two overrides do no work. m_5478_ gives a null ResourceLocation, and
 * m_7649_, which receives the display name, has an empty body. CampChair registers it through
 * SitingRenderer::new for EntityInit.SEAT during client setup.
 */
package ralsarix.smalls.campchair.client.renderers;

import com.mojang.blaze3d.vertex.PoseStack;

import ralsarix.smalls.campchair.core.entities.SitingEntity;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class SitingRenderer extends EntityRenderer<SitingEntity> {

    public SitingRenderer(EntityRendererProvider.Context context) {
        super(context);
    }


    @Override
    public ResourceLocation m_5478_(SitingEntity seatEntity) {
        return null;
    }

    @Override
    protected void m_7649_(SitingEntity entity, Component pDisplayName, PoseStack pMatrixStack, MultiBufferSource pBuffer, int pPackedLight) {

    }
}
