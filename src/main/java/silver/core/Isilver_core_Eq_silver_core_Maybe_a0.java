/*
 * Implements equality and inequality for Maybe values using one element-level CEq instance given
 * to the constructor. Each member's factory matches argument 0 as Pnothing or Pjust, then matches
 * argument 1 against the same constructor. Nothing needs no payload comparison, two Justs defer to
 * the element instance on lazily wrapped payloads, and mixed constructors decide the answer
 * directly. A first argument that matches neither constructor goes to Perror.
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

public class Isilver_core_Eq_silver_core_Maybe_a0 implements CEq {
	/**
	 * Passed as the context of the outermost pattern match.
	 */
	static final DecoratedNode context = TopNode.singleton; 
	/**
	 * Element instance used only when both arguments are Pjust.
	 */
	public final CEq  d_silver_core_Eq_a0;

	public Isilver_core_Eq_silver_core_Maybe_a0(final CEq  _d_silver_core_Eq_a0) {
		super();

		d_silver_core_Eq_a0 = _d_silver_core_Eq_a0;
	}

	public NodeFactory<Boolean> getMember_eq() {
		return new NodeFactory<Boolean>() {

			// Reads the two Maybe values from anno_args indices 0 and 1; argument 1 is demanded
			// only after argument 0 matches a constructor.
			public final Boolean invoke(final OriginContext originCtx, final Object[] anno_args, final Object[] namedNotation) {

		
		
		return new PatternLazy< NMaybe, Boolean >() {
		@SuppressWarnings("unchecked")
		public final Boolean eval(final DecoratedNode context, final NMaybe node) {
		
		

		// Nothing as the first argument: eq is true only if the second argument is also Nothing,
		// since there is no payload to compare.
		if(node instanceof Pnothing) {
			

				
			return new PatternLazy< NMaybe, Boolean >() {
				@SuppressWarnings("unchecked")
				public final Boolean eval(final DecoratedNode context, final NMaybe node) {
					
					

					if(node instanceof Pnothing) {
						

								
						return true;
					}
		
					return false;
				}
			}.eval(context, (NMaybe)Util.demandIndex(anno_args, 1));
					}
		if(node instanceof Pjust) {
			
		
			 
				// Lazy so that the payload of argument 0 is evaluated only if a0's eq needs it.
				final Thunk< Object > first = new Thunk<Object >(new Thunk.Evaluable<Object>(){
					public final Object eval() {
						return ((Pjust) (node)).getChild__G_0();
				} });
			
			

			return new PatternLazy< NMaybe, Boolean >() {
				@SuppressWarnings("unchecked")
				public final Boolean eval(final DecoratedNode context, final NMaybe node) {
					
					

					if(node instanceof Pjust) {
						
					
						 
							final Thunk< Object > second = new Thunk<Object >(new Thunk.Evaluable<Object>(){
								public final Object eval() {
									return ((Pjust) (node)).getChild__G_0();
							} });
						
						

								
							// Just against Just delegates to a0's eq on the two payload thunks;
							// for example, Just(1) against Just(2) returns a0's verdict on 1 and
							// 2.
							return ((Boolean)((NodeFactory<Boolean>)Util.uncheckedCast(d_silver_core_Eq_a0.getMember_eq())).invoke(originCtx, new Object[] {first, second}, null)).booleanValue();
					}
		
					// Just against Nothing is never equal.
					return false;
				}
			}.eval(context, (NMaybe)Util.demandIndex(anno_args, 1));
					}
		
		// Reached only when argument 0 is neither Pnothing nor Pjust; the Perror result is cast to
		// Boolean.
		return (Boolean)Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Unexpected production in derived Eq instance!")));
				}
				}.eval(context, (NMaybe)Util.demandIndex(anno_args, 0));
				}

				public final TypeRep getType() {
					
					final TypeRep m1;
					m1 = new VarTypeRep();
					// Maybe m1 -> Maybe m1 -> Boolean, with one new variable per call shared by
					// both arguments.
					return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), m1)), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), m1)), new BaseTypeRep("Boolean"));
				}

				public final String toString() {
					return "lambda at silver:core:Maybe.sv:10:0";
				}
			}; 
	}
	/**
	 * Mirror of getMember_eq with every direct answer inverted, and it delegates to a0's neq.
	 */
	public NodeFactory<Boolean> getMember_neq() {
		return new NodeFactory<Boolean>() {

			public final Boolean invoke(final OriginContext originCtx, final Object[] anno_args, final Object[] namedNotation) {

		
		
		return new PatternLazy< NMaybe, Boolean >() {
		@SuppressWarnings("unchecked")
		public final Boolean eval(final DecoratedNode context, final NMaybe node) {
		
		

		if(node instanceof Pnothing) {
			

				
			return new PatternLazy< NMaybe, Boolean >() {
				@SuppressWarnings("unchecked")
				public final Boolean eval(final DecoratedNode context, final NMaybe node) {
					
					

					if(node instanceof Pnothing) {
						

								
						// Nothing against Nothing gives neq false; Nothing against Just falls
						// through to true.
						return false;
					}
		
					return true;
				}
			}.eval(context, (NMaybe)Util.demandIndex(anno_args, 1));
					}
		if(node instanceof Pjust) {
			
		
			 
				final Thunk< Object > first = new Thunk<Object >(new Thunk.Evaluable<Object>(){
					public final Object eval() {
						return ((Pjust) (node)).getChild__G_0();
				} });
			
			

			return new PatternLazy< NMaybe, Boolean >() {
				@SuppressWarnings("unchecked")
				public final Boolean eval(final DecoratedNode context, final NMaybe node) {
					
					

					if(node instanceof Pjust) {
						
					
						 
							final Thunk< Object > second = new Thunk<Object >(new Thunk.Evaluable<Object>(){
								public final Object eval() {
									return ((Pjust) (node)).getChild__G_0();
							} });
						
						

								
							// Just against Just asks a0's neq about the payload thunks.
							return ((Boolean)((NodeFactory<Boolean>)Util.uncheckedCast(d_silver_core_Eq_a0.getMember_neq())).invoke(originCtx, new Object[] {first, second}, null)).booleanValue();
					}
		
					// Just against Nothing is always unequal, so neq is true.
					return true;
				}
			}.eval(context, (NMaybe)Util.demandIndex(anno_args, 1));
					}
		
		return (Boolean)Util.uncheckedCast(Perror.invoke(originCtx, new StringCatter("Unexpected production in derived Eq instance!")));
				}
				}.eval(context, (NMaybe)Util.demandIndex(anno_args, 0));
				}

				public final TypeRep getType() {
					
					final TypeRep m1;
					m1 = new VarTypeRep();
					return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[0]), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), m1)), new AppTypeRep(new BaseTypeRep("silver:core:Maybe"), m1)), new BaseTypeRep("Boolean"));
				}

				public final String toString() {
					return "lambda at silver:core:Maybe.sv:10:0";
				}
			}; 
	}
}
