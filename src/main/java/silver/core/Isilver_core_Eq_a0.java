/*
 * Provides an eq operation driven by attribute indices supplied at construction. The first operand
 * is decorated with the second operand placed in one inherited attribute slot. The result is then
 * read from one synthesized attribute as a Boolean.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.NodeFactory;
import common.OriginContext;
import common.StringCatter;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;

public class Isilver_core_Eq_a0 implements CEq  {


	static final DecoratedNode context = TopNode.singleton;

	
	/**
	 * Index of the inherited attribute that receives the second operand; it also sets the
	 * inherited array size to this index plus one.
	 */
	public final int d_silver_core_compareTo_a0;
	/**
	 * Index of the synthesized attribute read from the decorated first operand as the equality
	 * result.
	 */
	public final int d_silver_core_isEqual_a0;

	public Isilver_core_Eq_a0(int d_silver_core_compareTo_a0, int d_silver_core_isEqual_a0) {
		this.d_silver_core_compareTo_a0 = d_silver_core_compareTo_a0;
		this.d_silver_core_isEqual_a0 = d_silver_core_isEqual_a0;
	}

	@Override
	public NodeFactory<Boolean> getMember_eq() {
		return new NodeFactory<Boolean>() {

			@Override
			public final Boolean invoke(final OriginContext originCtx, final Object[] args,  final Object[] namedArgs) {			
				// Decorates args[0] at top level with an inherited array of size compareTo+1, in
				// which only the compareTo slot is filled. That slot holds a lazy value for
				// args[1]. The synthesized value at isEqual is then cast to Boolean.
				return (Boolean)((((Decorable)(Util.<Object>demandIndex(args, 0))).decorate(Isilver_core_Eq_a0.context, Util.populateInh(d_silver_core_compareTo_a0 + 1, new int[]{d_silver_core_compareTo_a0}, new Lazy[]{new Lazy() {
					public final Object eval(final DecoratedNode context) {
						// The second operand is decorated under the context handed to the lazy,
						// with no inherited attributes of its own.
						return (((Decorable)(Util.<Object>demandIndex(args, 1))).decorate(context, null /* doesn't have any access inhs */, null)); }
					public final NLocation getSourceLocation() {
						return new Ploc(new StringCatter("/melt/jenkins/jenkins-home/workspace/mn_silver_feature_explicit-undec/grammars/silver/core/Eq.sv"),32,51,32,69,824,842);
					}
				}}), null)).synthesized(d_silver_core_isEqual_a0)); 		
		
	
			}

			@Override
			public final TypeRep getType() {
				// Both parameters share one fresh type variable, so the type is a -> a -> Boolean
				// with both operands of the same type.
				final VarTypeRep freshTypeVar_2887 = new VarTypeRep();
				return new AppTypeRep(
						new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), freshTypeVar_2887), freshTypeVar_2887),
						new BaseTypeRep("Boolean"));
				
			}


			@Override
			public final String toString() {
				return "lambda at silver:core:Eq.sv:32:7";
			}

		};
	}


}
