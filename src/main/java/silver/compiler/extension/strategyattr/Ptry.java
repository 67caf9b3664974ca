/*
 * Implements the StrategyExpr production "try", which has one child `s` and two annotations,
 * genName and location. The production defines no attribute equations of its own, so every
 * attribute is obtained through the forward. `evalForward` builds a `Pchoice` of the undecorated
 * child and a `Pid` node, with name strings derived from this node's genName. The child is stored
 * lazily and demanded on first access. Nodes can be rebuilt from an AST through `Prodleton.reify`,
 * or built from positional arrays through `Prodleton.constructDirect` and `Factory.invoke`.
 */
package silver.compiler.extension.strategyattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.Thunk;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;
import common.exceptions.TraceException;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NOriginInfo;

public final class Ptry extends silver.compiler.extension.strategyattr.NStrategyExpr {
	/**
	 * Index of the only child; `evalForward` passes it to `childDecoratedLazy`, and it matches
	 * case 0 in `getChild` and `getChildLazy`.
	 */
	public static final int i_s = 0;

	// Child types
	/** Static member containing the (unchanging) types of each child. */
	public static final String[] childTypes = new String[] {
		"silver:compiler:extension:strategyattr:StrategyExpr"
	};

	/** Static member containing the number of local attributes on this production. */
	public static final int num_local_attrs = silver.compiler.extension.strategyattr.Init.count_local__ON__silver_compiler_extension_strategyattr_try;
	/** Static member containing the names of the local attributes. */
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * These tables are static, so every `Ptry` instance shares them; because
	 * `initProductionAttributeDefinitions` is empty, their slots stay null here.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[silver.compiler.extension.strategyattr.NStrategyExpr.num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[silver.compiler.extension.strategyattr.NStrategyExpr.num_syn_attrs];
	/**
	 * One row per child; row 0 is allocated in the static block with one slot for each inherited
	 * attribute of StrategyExpr.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * One entry for the single child, holding -1.
	 */
	public static final int[] childInhContextTypeVars = new int[] { -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	
	static {
		// Set child inheritance contexts:
		childInheritedAttributes[0] = new Lazy[silver.compiler.extension.strategyattr.NStrategyExpr.num_inh_attrs];
	}
		
		/**
		 * Holds whatever the constructor received (possibly a thunk) until `getChild_s` replaces
		 * it with the demanded node.
		 */
		private Object s;
		// Demands the child once and keeps the demanded value.
		public final silver.compiler.extension.strategyattr.NStrategyExpr getChild_s() {
			// Writing the result back into `s` means later `getChildLazy(0)` calls return the
			// evaluated node rather than the original thunk.
			final silver.compiler.extension.strategyattr.NStrategyExpr result = (silver.compiler.extension.strategyattr.NStrategyExpr) Util.demand(s);
			s = result;
			return result; }

	/**
	 * Any index other than 0 yields null instead of throwing.
	 */
	public Object getChild(final int index) {
		switch(index) {
			case 0: return getChild_s();
			default: return null;
		}
	}

	/**
	 * Nonforwarding production accessor for children.
	 */
	public Object getChildLazy(final int index) {
		switch(index) {
			// Returns `s` as currently stored, without forcing it: a thunk before the first
			// `getChild_s` call, the node afterwards.
			case 0: return s;
			default: return null;
		}
	}
	
	public final int getNumberOfChildren() {
		return 1;
	}
	public final int getNumberOfLocalAttrs() {
		return num_local_attrs;
	}
	
	public final String getNameOfLocalAttr(final int index) {
		// An index outside 0..num_local_attrs-1 throws ArrayIndexOutOfBoundsException.
		return occurs_local[index];
	}
	
	/**
	 * `__ROOT_origin` is accepted but not stored by this constructor; the two annotations are
	 * handed to the superclass.
	 */
	public Ptry(final NOriginInfo __ROOT_origin, final Object _s, final Object _annoCtx_silver_compiler_extension_strategyattr_genName, final Object _annoCtx_silver_core_location) {
		super(_annoCtx_silver_compiler_extension_strategyattr_genName, _annoCtx_silver_core_location);
		// Assign children
		this.s = _s;
	}
	/**
	 * Passes a null origin; `reify`, `constructDirect` and `Factory.invoke` all build nodes
	 * through this constructor.
	 */
	public Ptry(final Object _s, final Object _annoCtx_silver_compiler_extension_strategyattr_genName, final Object _annoCtx_silver_core_location) {
		this(null, _s, _annoCtx_silver_compiler_extension_strategyattr_genName, _annoCtx_silver_core_location);
	}

	/**
	 * Left empty, so no synthesized, local or child-inherited equations are registered for this
	 * production.
	 */
	static void initProductionAttributeDefinitions() {
		
	}

	/**
	 * Returning true makes the forward built by `evalForward` the source of this node's
	 * attributes.
	 */
	public final boolean hasForward() {
		return true;
	}

	@Override
	public final Node evalForward(final DecoratedNode context) {
		// Builds `Pchoice(child, Pid(...), name, location)`, where every argument after the child
		// is a deferred thunk. The child is undecorated lazily, so it is not evaluated until the
		// choice needs it.
		return new silver.compiler.extension.strategyattr.Pchoice(Thunk.transformUndecorate(context.childDecoratedLazy(i_s)), new Thunk(new Thunk.Evaluable<Object>() {
			@Override
			public final Object eval() {
				return new silver.compiler.extension.strategyattr.Pid(new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// Appends "_right" to this node's genName; for example, a genName of "s3"
						// gives the `Pid` the string "s3_right".
						return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] { new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								// The genName annotation is read from the node that
								// `silver.core.Pnew` produces from the decoration context, cast to
								// `AgenName`.
								return ((silver.compiler.extension.strategyattr.AgenName)Util.<AgenName>uncheckedCast(silver.core.Pnew.invoke(new OriginContext(context.undecorate(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();
							} }), new StringCatter("_right")}, null); }
				}), new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						return new silver.core.Ploc(new StringCatter("StrategyUtils.sv"), Integer.valueOf(30), Integer.valueOf(26), Integer.valueOf(30), Integer.valueOf(28), Integer.valueOf(755), Integer.valueOf(757)); }
				}));
			} }), new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// Appending the empty string leaves genName unchanged, so the choice
						// receives the same name as this node, for example "s3".
						return new silver.core.Isilver_core_Semigroup_String().getMember_append().invoke(new OriginContext(context.undecorate(), null), new Object[] { new Thunk(new Thunk.Evaluable<Object>() {
							@Override
							public final Object eval() {
								return ((silver.compiler.extension.strategyattr.AgenName)Util.<AgenName>uncheckedCast(silver.core.Pnew.invoke(new OriginContext(context.undecorate(), null), context))).getAnno_silver_compiler_extension_strategyattr_genName();
							} }), new StringCatter("")}, null); }
				}), new Thunk(new Thunk.Evaluable<Object>() {
					@Override
					public final Object eval() {
						// The location passed to `Pchoice` is a fixed `Ploc` built from constants,
						// not this node's own location annotation.
						return new silver.core.Ploc(new StringCatter("StrategyUtils.sv"), Integer.valueOf(30), Integer.valueOf(6), Integer.valueOf(30), Integer.valueOf(28), Integer.valueOf(735), Integer.valueOf(757)); }
				}));
	}
	
	public final Lazy getForwardInheritedAttributes(final int index) {
		return forwardInheritedAttributes[index];
	}
	
	public final Lazy getSynthesized(final int key) {
		return synthesizedAttributes[key];
	}
	
	public final Lazy getLocal(final int key) {
		return localAttributes[key];
	}
	
	public final Lazy[] getLocalInheritedAttributes(final int key) {
		return localInheritedAttributes[key];
	}
	
	public final Lazy[] getChildInheritedAttributes(final int key) {
		return childInheritedAttributes[key];
	}

	public final String getName() {
		return "silver:compiler:extension:strategyattr:try";
	}
	
	public final TypeRep getType() {
		try {
			{
				// Calling `getChild_s` here forces the child thunk. A child whose runtime type
				// does not unify with StrategyExpr raises `SilverInternalError`.
				if(!TypeRep.unify((new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")), Reflection.getType(getChild_s()))) {
					throw new SilverInternalError("Unification failed.");
				}
			}
		} catch (final SilverException e) {
			// Any `SilverException`, including the unification failure above, is rethrown wrapped
			// with the child and production name.
			throw new TraceException("While constructing type of child 's' of production 'silver:compiler:extension:strategyattr:try'", e);
		}
		return new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
	}

	public static final RTTIManager.Prodleton<Ptry> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<Ptry> {
		public Ptry reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			// This check runs only when assertions are enabled; otherwise mismatched lengths
			// surface later as index errors or the name check below.
			assert(annotationNames.length == annotationASTs.length);
			// These fixed positions rely on the exact annotation order that is enforced below.
			final int genNameIndex = 0, locationIndex = 1;
			final TypeRep givenType = new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr");
			
			// Rejects the AST when the requested result type cannot unify with StrategyExpr.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:extension:strategyattr:try AST.");
			}
			// Constructing children:
			if(childASTs.length != 1) {
				throw new SilverError("Production silver:compiler:extension:strategyattr:try expected 1 child(ren), but got " + childASTs.length + ".");
			}
			
			final String[] expectedAnnotationNames = new String[] { "silver:compiler:extension:strategyattr:genName", "silver:core:location" };
			// `Arrays.equals` compares element by element, so genName must come first and location
			// second; the same names in reverse order are rejected.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:extension:strategyattr:try expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			// Child stuff:
			Object s	= null;
			try {			
				// Reifies the child eagerly, so a malformed child AST fails here and is reported
				// as child 0 of 1.
				s = 		Reflection.reify(rules, new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"), childASTs[0]);
				
			} catch (final SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:extension:strategyattr:try", "s", 1, 0, e);
			}
			
			// Annotation stuff:
			Object genName = null;
			try {			
				genName = 		Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[genNameIndex]);
				
			} catch (final SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:extension:strategyattr:try", "silver:compiler:extension:strategyattr:genName", e);
			}
			Object location = null;
			try {			
				location = 		Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[locationIndex]);
				
			} catch (final SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:extension:strategyattr:try", "silver:core:location", e);
			}
			// Built with a null origin through the three-argument constructor.
			final Ptry result = new Ptry(s, genName, location);
			return result;
		}
		
		public Ptry constructDirect(final Object[] constructing_children, final Object[] constructing_annos) {
			// The counters walk both arrays in order. The children array needs at least one
			// element and the annotation array at least two, or an ArrayIndexOutOfBoundsException
			// is thrown.
			int child_counter = 0, anno_counter = 0;
			
			final Object constructing_s	= constructing_children[child_counter];
			child_counter++;
			
			final Object constructing_genName	= constructing_annos[anno_counter];
			anno_counter++;
			final Object constructing_location	= constructing_annos[anno_counter];
			anno_counter++;
			final Ptry constructing_result = new Ptry(constructing_s, constructing_genName, constructing_location);
			return constructing_result;
		}
		
		public final String getName() {
			return "silver:compiler:extension:strategyattr:try";
		}
		
		public final RTTIManager.Nonterminalton<NStrategyExpr> getNonterminalton() {
			return NStrategyExpr.nonterminalton;
		}
		
		public final String getTypeUnparse() {
			return "top::StrategyExpr ::= s::StrategyExpr ";
		}
		
		public final int getChildCount() {
			return 1;
		}
		
		public final int getAnnoCount() {
			return 2;
		}
		
		public final String[] getOccursInh() {
			return occurs_inh;
		}
		
		public final String[] getChildTypes() {
			return childTypes;
		}
		
		public final Lazy[][] getChildInheritedAttributes() {
			return childInheritedAttributes;
		}
	}
	
	public final RTTIManager.Prodleton<Ptry> getProdleton() {
		return prodleton;
	}
	

	public static final NodeFactory<NStrategyExpr> factory = new Factory();

	public static final class Factory extends NodeFactory<NStrategyExpr> {
		public final NStrategyExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// `originCtx` is ignored; the positions follow the constructor: `children[0]` is `s`,
			// `annotations[0]` is genName and `annotations[1]` is location.
			return new Ptry(children[0], annotations[0], annotations[1]);
		}
	
		public final AppTypeRep getType() {
			// Describes the constructor as a function type with one child and the named
			// annotations genName and location, applied in turn to the listed base types.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { "genName", "location"}), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr")), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:extension:strategyattr:StrategyExpr"));
		}
		
		public final String toString() {
			// Returns the same production name as `getName`, so the factory prints as the
			// production it builds.
			return "silver:compiler:extension:strategyattr:try";
		}
	}
}
