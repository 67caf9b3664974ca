/*
 * Implements equality and inequality for Either values by delegating to two element-level CEq
 * instances passed to the constructor: one for Left payloads and one for Right payloads. Each
 * member returns a two-argument NodeFactory. Its invoke first matches the constructor of argument
 * 0, then the constructor of argument 1. Only when both share a constructor does it call the
 * matching element instance on lazily wrapped payloads. A constructor mismatch decides the answer
 * directly, and a first argument that is neither Pright nor Pleft is reported through Perror.
 */
package silver.core;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.NodeFactory;
import common.OriginContext;
import common.PatternLazy;
import common.StringCatter;
import common.Thunk;
import common.TopNode;
import common.TypeRep;
import common.Util;
import common.VarTypeRep;

public class Isilver_core_Eq_silver_core_Either_a0_a1 implements CEq {
	/**
	 * Top-level decoration context passed to the outermost pattern match; the nested matches
	 * receive it through their own context parameter.
	 */
	static final DecoratedNode context = TopNode.singleton; 
	/**
	 * Element instance consulted by both eq and neq only when both arguments are Pleft.
	 */
	public final CEq  d_silver_core_Eq_a0;
	/**
	 * Element instance consulted by both eq and neq only when both arguments are Pright.
	 */
	public final CEq  d_silver_core_Eq_a1;

	public Isilver_core_Eq_silver_core_Either_a0_a1(final CEq  _d_silver_core_Eq_a0, final CEq  _d_silver_core_Eq_a1) {
		super();

		d_silver_core_Eq_a0 = _d_silver_core_Eq_a0;
		d_silver_core_Eq_a1 = _d_silver_core_Eq_a1;
	}

	/**
	 * Builds a new NodeFactory on each call; invoke reads the two Either values from anno_args
	 * indices 0 and 1 and does not read namedNotation.
	 */
	public NodeFactory<Boolean> getMember_eq() {
		return new NodeFactory<Boolean>() {

			public final Boolean invoke(final OriginContext originCtx, final Object[] anno_args, final Object[] namedNotation) {

		
		
		// Matches argument 0 first; argument 1 is demanded only after argument 0 is known to be
		// Pright or Pleft.
		return new PatternLazy< NEither, Boolean >() {
		@SuppressWarnings("unchecked")
		public final Boolean eval(final DecoratedNode context, final NEither node) {
		
		

		if(node instanceof Pright) {
			
		
			 
				// The payload is wrapped in a Thunk so it is extracted only if the element
				// instance demands it.
				final Thunk< Object > first = new Thunk<Object >(new Thunk.Evaluable<Object>(){
					public final Object eval() {
						return ((Pright) (node)).getChild_value();
				} });
			
			

			// Second match, on argument 1, nested so that the first payload thunk stays in scope.
			return new PatternLazy< NEither, Boolean >() {
				@SuppressWarnings("unchecked")
				public final Boolean eval(final DecoratedNode context, final NEither node) {
					
					

					if(node instanceof Pright) {
						
					
						 
							final Thunk< Object > second = new Thunk<Object >(new Thunk.Evaluable<Object>(){
								public final Object eval() {
									return ((Pright) (node)).getChild_value();
							} });
						
						

								
							// Both arguments are Right, so the result is a1's eq on the two
							// payload thunks; for example, Right(3) against Right(3) returns
							// whatever a1 says about 3 and 3.
							return ((Boolean)((NodeFactory<Boolean>)Util.uncheckedCast(d_silver_core_Eq_a1.getMember_eq())).invoke(originCtx, new Object[] {first, second}, null)).booleanValue();
					}
		
					// Right against Left is unequal without consulting either element instance.
					return false;
				}
			}.eval(context, (NEither)Util.demandIndex(anno_args, 1));
					}
		if(node instanceof Pleft) {
			
		
			 
				final Thunk< Object > first = new Thunk<Object >(new Thunk.Evaluable<Object>(){
					public final Object eval() {
						return ((Pleft) (node)).getChild_value();
				} });
			
			

			return new PatternLazy< NEither, Boolean >() {
				@SuppressWarnings("unchecked")
				public final Boolean eval(final DecoratedNode context, final NEither node) {
					
					

					if(node instanceof Pleft) {
						
					
						 
							final Thunk< Object > second = new Thunk<Object >(new Thunk.Evaluable<Object>(){
								public final Object eval() {
									return ((Pleft) (node)).getChild_value();
							} });
						
						

								
							// Left against Left defers to a0's eq, mirroring the Right branch.
							return ((Boolean)((NodeFactory<Boolean>)Util.uncheckedCast(d_silver_core_Eq_a0.getMember_eq())).invoke(originCtx, new Object[] {first, second}, null)).booleanValue();
					}
		
					return false;
				}
			}.eval(context, (NEither)Util.demandIndex(anno_args, 1));
					}
		
		// Reached only when argument 0 is neither Pright nor Pleft; the Perror result is cast to
		// Boolean.
		return (Boolean)Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Unexpected production in derived Eq instance!")));
				}
				}.eval(context, (NEither)Util.demandIndex(anno_args, 0));
				}

				// Describes a two-argument function from Either m1 m2 and Either m1 m2 to Boolean.
				// The variables m1 and m2 are new on every call and are shared by both argument
				// positions, so the two arguments must agree on both type parameters.
				public final TypeRep getType() {
					
					final TypeRep m1,m2;
					m1 = new VarTypeRep();
					m2 = new VarTypeRep();
					return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Either"), m1), m2)), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Either"), m1), m2)), new BaseTypeRep("Boolean"));
				}

				public final String toString() {
					return "lambda at silver:core:Either.sv:20:0";
				}
			}; 
	}
	/**
	 * Same matching structure as getMember_eq, but it delegates to the element instances' neq, and
	 * a constructor mismatch yields true.
	 */
	public NodeFactory<Boolean> getMember_neq() {
		return new NodeFactory<Boolean>() {

			public final Boolean invoke(final OriginContext originCtx, final Object[] anno_args, final Object[] namedNotation) {

		
		
		return new PatternLazy< NEither, Boolean >() {
		@SuppressWarnings("unchecked")
		public final Boolean eval(final DecoratedNode context, final NEither node) {
		
		

		if(node instanceof Pright) {
			
		
			 
				final Thunk< Object > first = new Thunk<Object >(new Thunk.Evaluable<Object>(){
					public final Object eval() {
						return ((Pright) (node)).getChild_value();
				} });
			
			

			return new PatternLazy< NEither, Boolean >() {
				@SuppressWarnings("unchecked")
				public final Boolean eval(final DecoratedNode context, final NEither node) {
					
					

					if(node instanceof Pright) {
						
					
						 
							final Thunk< Object > second = new Thunk<Object >(new Thunk.Evaluable<Object>(){
								public final Object eval() {
									return ((Pright) (node)).getChild_value();
							} });
						
						

								
							return ((Boolean)((NodeFactory<Boolean>)Util.uncheckedCast(d_silver_core_Eq_a1.getMember_neq())).invoke(originCtx, new Object[] {first, second}, null)).booleanValue();
					}
		
					// Right against Left is always unequal, so neq answers true.
					return true;
				}
			}.eval(context, (NEither)Util.demandIndex(anno_args, 1));
					}
		if(node instanceof Pleft) {
			
		
			 
				final Thunk< Object > first = new Thunk<Object >(new Thunk.Evaluable<Object>(){
					public final Object eval() {
						return ((Pleft) (node)).getChild_value();
				} });
			
			

			return new PatternLazy< NEither, Boolean >() {
				@SuppressWarnings("unchecked")
				public final Boolean eval(final DecoratedNode context, final NEither node) {
					
					

					if(node instanceof Pleft) {
						
					
						 
							final Thunk< Object > second = new Thunk<Object >(new Thunk.Evaluable<Object>(){
								public final Object eval() {
									return ((Pleft) (node)).getChild_value();
							} });
						
						

								
							// Left against Left asks a0's neq about the two payload thunks.
							return ((Boolean)((NodeFactory<Boolean>)Util.uncheckedCast(d_silver_core_Eq_a0.getMember_neq())).invoke(originCtx, new Object[] {first, second}, null)).booleanValue();
					}
		
					return true;
				}
			}.eval(context, (NEither)Util.demandIndex(anno_args, 1));
					}
		
		// Same error path as in eq, taken only for an unmatched first argument.
		return (Boolean)Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Unexpected production in derived Eq instance!")));
				}
				}.eval(context, (NEither)Util.demandIndex(anno_args, 0));
				}

				public final TypeRep getType() {
					
					final TypeRep m1,m2;
					m1 = new VarTypeRep();
					m2 = new VarTypeRep();
					return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Either"), m1), m2)), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Either"), m1), m2)), new BaseTypeRep("Boolean"));
				}

				public final String toString() {
					return "lambda at silver:core:Either.sv:20:0";
				}
			}; 
	}
}
