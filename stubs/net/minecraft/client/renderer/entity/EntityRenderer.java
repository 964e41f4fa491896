// Stand-in for Minecraft's EntityRenderer: draws nothing, as this stand-in has no renderer.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
	protected EntityRenderer(EntityRendererProvider.Context context) {}

	public abstract ResourceLocation m_5478_(T entity);

	/**
	 * This draws no name tag, unlike Minecraft's, which renders one.
	 */
	protected void m_7649_(T entity, Component name, PoseStack pose, MultiBufferSource buffer, int light) {}
}
