/*
 * Represents a type expression written as 'PartiallyDecorated' t 'with' i as a tree node whose
 * four children are stored as given and forced on first access. The node defines no attribute
 * equations of its own. Decoration forwards to a PuniqueRefTypeExpr that reuses the t and i
 * children with freshly made 'UniqueDecorated' and 'with' terminals, so attribute queries are
 * answered by that forwarded tree. The static attribute tables are shared by every instance and
 * indexed by the i_ child constants. The nested Prodleton rebuilds nodes from reflected ASTs,
 * while the Factory builds them from positional argument arrays.
 */
package silver.compiler.definition.type.syntax;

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

import silver.compiler.definition.core.TWith_kwd;
import silver.core.Alocation;
import silver.core.NAST;
import silver.core.NOriginInfo;
import silver.core.PbogusLoc;
import silver.core.PgetTermThatWasDecorated;

public final class PuniqueRefTypeExprOld extends NTypeExpr {
	/**
	 * Child indices follow the order used by getChild and getChildLazy; evalUndecorate and
	 * evalForward use i_t and i_i to fetch those children from the decorated context.
	 */
	public static final int i__G_3 = 0; 
	public static final int i_t = 1; 
	public static final int i__G_1 = 2; 
	public static final int i_i = 3; 
	/**
	 * Positions 0 and 2 are terminals and hold null here; only positions 1 and 3 name a
	 * nonterminal type.
	 */
	public static final String[] childTypes = {null, "silver:compiler:definition:type:syntax:TypeExpr", null, "silver:compiler:definition:type:syntax:TypeExpr"}; 
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_type_syntax_uniqueRefTypeExprOld;
	public static final String[] occurs_local = new String[num_local_attrs];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	/**
	 * One row per child; the static block allocates rows only for t (1) and i (3), so rows 0 and
	 * 2, the terminal children, stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[4][];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	/**
	 * Every one of the four children has -1.
	 */
	public static final int[] childInhContextTypeVars = {-1, -1, -1, -1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];
	public static final RTTIManager.Prodleton<PuniqueRefTypeExprOld> prodleton;
	public static final NodeFactory<NTypeExpr> factory;
	static {
		// Each allocated row has one slot per inherited attribute of TypeExpr, num_inh_attrs in
		// size.
		childInheritedAttributes[1] = new Lazy[num_inh_attrs];
		childInheritedAttributes[3] = new Lazy[num_inh_attrs];
		prodleton = new Prodleton();
		factory = new Factory();
	}

	/**
	 * The isUnique flag is passed to the superclass and also kept in this class's final field.
	 * Children may arrive as thunks or as values and are stored unevaluated.
	 */
	public PuniqueRefTypeExprOld(final NOriginInfo origin, boolean isUnique, Object c_partiallyDecorated, Object c_t, Object c_with, Object c_i, Object a_silver_core_location) {
		super(isUnique, a_silver_core_location);
		this.isUnique = isUnique;
		child_partiallyDecorated = c_partiallyDecorated;
		child_t = c_t;
		child_with = c_with;
		child_i = c_i;
 	}
	/**
	 * Defaults isUnique to false.
	 */
	public PuniqueRefTypeExprOld(final NOriginInfo origin, Object c_partiallyDecorated, Object c_t, Object c_with, Object c_i, Object a_silver_core_location) {
		this(origin, false, c_partiallyDecorated, c_t, c_with, c_i, a_silver_core_location);
	}
	// Constructed without origin information
	public PuniqueRefTypeExprOld(boolean isUnique, Object c_partiallyDecorated, Object c_t, Object c_with, Object c_i, Object a_silver_core_location) {
		// The origin passed on is null.
		this(null, isUnique, c_partiallyDecorated, c_t, c_with, c_i, a_silver_core_location);
	}
	// Constructed without origin information
	public PuniqueRefTypeExprOld(Object c_partiallyDecorated, Object c_t, Object c_with, Object c_i, Object a_silver_core_location) {
		this(null, c_partiallyDecorated, c_t, c_with, c_i, a_silver_core_location);
	}

	/**
	 * Holds either a pending thunk or the demanded terminal.
	 */
	private Object child_partiallyDecorated;
	public final TPartiallyDecorated_tkwd getChild__G_3() {
		// Util.demand forces the stored object, and the result is written back over it. Later
		// calls therefore return the cached value without re-evaluating, and getChildLazy sees the
		// forced value from then on.
		TPartiallyDecorated_tkwd result = (TPartiallyDecorated_tkwd) Util.demand(child_partiallyDecorated);
		child_partiallyDecorated = result;
		return result;
	}

	private Object child_t;
	public final NTypeExpr getChild_t() {
		// Same demand-and-cache pattern as the first child; the cast assumes the stored value
		// evaluates to a TypeExpr node.
		NTypeExpr result = (NTypeExpr) Util.demand(child_t);
		child_t = result;
		return result;
	}

	private Object child_with;
	public final TWith_kwd getChild__G_1() {
		TWith_kwd result = (TWith_kwd) Util.demand(child_with);
		child_with = result;
		return result;
	}

	private Object child_i;
	public final NTypeExpr getChild_i() {
		NTypeExpr result = (NTypeExpr) Util.demand(child_i);
		child_i = result;
		return result;
	}

	/**
	 * Set once in the main constructor; both origin-less constructors leave it false unless they
	 * are called with an explicit flag.
	 */
	public final boolean isUnique;


	// Return the ith (0-based) child of this node.
	@Override
	public Object getChild(final int index) {
		// An index outside 0..3 yields null rather than throwing, so callers must check bounds
		// themselves.
		switch(index) {
		case 0:
			return getChild__G_3();
		case 1:
			return getChild_t();
		case 2:
			return getChild__G_1();
		case 3:
			return getChild_i();
		default:
			return null;
		}
	}

	// Return the ith (0-based) child of this node without demanding it.
	@Override
	public Object getChildLazy(final int index) {
		// Returns whatever is currently stored, a thunk before the first demand and the value
		// afterwards.
		switch(index) {
		case 0:
			return child_partiallyDecorated;
		case 1:
			return child_t;
		case 2:
			return child_with;
		case 3:
			return child_i;
		default:
			return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
		// Must stay in step with the four cases in getChild and with the Prodleton's
		// getChildCount.
		return 4;
	}

	public Lazy getSynthesized(int index) {
		return synthesizedAttributes[index];
	}
	public Lazy[] getLocalInheritedAttributes(int key) {
		return localInheritedAttributes[key];
	}
	public Lazy[] getChildInheritedAttributes(int key) {
		return childInheritedAttributes[key];
	}

	/**
	 * The terminal children and the location annotation are reused as stored. t and i come from
	 * the context as lazily undecorated children. The five-argument constructor is used, so the
	 * rebuilt node has isUnique false and no origin.
	 */
	public Node evalUndecorate(final DecoratedNode context) {
		return new PuniqueRefTypeExprOld(
			child_partiallyDecorated,
			context.childUndecoratedLazy(i_t),
			child_with,
			context.childUndecoratedLazy(i_i),
			anno_silver_core_location
		);
	}

	@Override
	public boolean hasForward() {
		return true;
	}

	/**
	 * Each argument to the forwarded node is a thunk, so nothing is built until the forward tree
	 * demands that child.
	 */
	public Node evalForward(final DecoratedNode context) {
		PuniqueRefTypeExpr e;
		// The forward is always non-unique, whatever this node's isUnique value is.
		e = new PuniqueRefTypeExpr(
			false, /* isUnique */
			new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {
				// The replacement keyword terminal gets a placeholder location from PbogusLoc,
				// because it does not correspond to real source text.
				return new TUniqueDecorated_tkwd(
					new StringCatter("UniqueDecorated"), 
					PbogusLoc.invoke(new OriginContext(context.getNode(), null))
				);
			}
		}),
			Thunk.transformUndecorate(context.childDecoratedLazy(i_t)), /* child_t */
			new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {  
				// Built the same way as the keyword above, with the same placeholder location.
				return new TWith_kwd(
					new StringCatter("with"), 
					PbogusLoc.invoke(new OriginContext(context.getNode(), null))
				);
			}
		}),
			Thunk.transformUndecorate(context.childDecoratedLazy(i_i)), /* child_i */
			// Location of the term that was decorated
			new Thunk(new Thunk.Evaluable<Object>() { public final Object eval() {  
				// The decorated term is cast to Alocation so that its location annotation can be
				// read; this location, not this node's own field, becomes the forward's location.
				return ((Alocation)Util.uncheckedCast(
					PgetTermThatWasDecorated.invoke(new OriginContext(context.getNode(), null), context)
				)).getAnno_silver_core_location();
			}
		})
		);
		return e;
	}

	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}

	public Lazy getLocal(int key) {
		return localAttributes[key];
	}
	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(int index) { return occurs_local[index]; }

	@Override
	public String getName() {
		return "silver:compiler:definition:type:syntax:uniqueRefTypeExprOld";
	}

	@Override
	public final TypeRep getType() {
		// Each child is forced and its runtime type is unified with the expected base type. A
		// failed unify throws SilverInternalError, which is wrapped, like any other
		// SilverException, in a TraceException that names the child and the production.
		try {
		TypeRep argType0 = Reflection.getType(getChild__G_3());
		if(!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:type:syntax:PartiallyDecorated_tkwd"), argType0)) throw new SilverInternalError("Unification failed.");
	} catch(SilverException se) {throw new TraceException("While constructing type of child '_G_3' of production 'silver:compiler:definition:type:syntax:uniqueRefTypeExprOld'", se);}
try {
		TypeRep argType2 = Reflection.getType(getChild_t());
		if(!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), argType2)) throw new SilverInternalError("Unification failed.");
	} catch(SilverException se) {throw new TraceException("While constructing type of child 't' of production 'silver:compiler:definition:type:syntax:uniqueRefTypeExprOld'", se);}
try {
		TypeRep argType4 = Reflection.getType(getChild__G_1());
		if(!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:core:With_kwd"), argType4)) throw new SilverInternalError("Unification failed.");
	} catch(SilverException se) {throw new TraceException("While constructing type of child '_G_1' of production 'silver:compiler:definition:type:syntax:uniqueRefTypeExprOld'", se);}
try {
		TypeRep argType6 = Reflection.getType(getChild_i());
		if(!TypeRep.unify(new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), argType6)) throw new SilverInternalError("Unification failed.");
	} catch(SilverException se) {throw new TraceException("While constructing type of child 'i' of production 'silver:compiler:definition:type:syntax:uniqueRefTypeExprOld'", se);}
	
	// The result type is fixed, since the production has no type parameters.
	return new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr");}

	static void initProductionAttributeDefinitions() {}

	public static final class Prodleton extends RTTIManager.Prodleton<PuniqueRefTypeExprOld> {
		@Override
		public PuniqueRefTypeExprOld reify(NAST origAST, ConsCell rules, TypeRep resultType, NAST[] childASTs, String[] annotationNames, NAST[] annotationASTs) {
			// Checks run in this order: result type, then child count, then annotation names; only
			// after all pass are the children reified. For example, an AST with three children
			// fails at the count check, reporting "expected 4 child(ren), but got 3", before any
			// child is touched.
			assert annotationNames.length == annotationASTs.length;
			TypeRep givenType = new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr");
			if (!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:type:syntax:uniqueRefTypeExprOld AST.");
			}
			if (childASTs.length != 4) {
				throw new SilverError("Production silver:compiler:definition:type:syntax:uniqueRefTypeExprOld expected 4 child(ren), but got " + childASTs.length + ".");
			}
			String[] expectedAnnotationNames = {"silver:core:location"};
			// Arrays.equals requires exactly one annotation name and in this exact spelling; an
			// extra or missing annotation fails here.
			if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:type:syntax:uniqueRefTypeExprOld expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}

			Object c_partiallyDecorated;
			try {
				c_partiallyDecorated = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:PartiallyDecorated_tkwd"), childASTs[0]);
			} catch (SilverException e) {
				// The wrapper records the child name, the child count 4 and the failing position
				// 0, so a reify failure can be traced to one child.
				throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:uniqueRefTypeExprOld", "_G_3", 4, 0, e);
			}
			Object c_t;
			try {
				c_t = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[1]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:uniqueRefTypeExprOld", "t", 4, 1, e);
			}
			Object c_with;
			try {
				c_with = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:core:With_kwd"), childASTs[2]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:uniqueRefTypeExprOld", "_G_1", 4, 2, e);
			}
			Object c_i;
			try {
				c_i = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"), childASTs[3]);
			} catch (SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:type:syntax:uniqueRefTypeExprOld", "i", 4, 3, e);
			}
			Object a_silver_core_location;
			try {
				// Index 0 is valid because the name check above already required exactly one
				// annotation.
				a_silver_core_location = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[0]);
			} catch (SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:definition:type:syntax:uniqueRefTypeExprOld", "silver:core:location", e);
			}

			// The reified node takes the origin-less five-argument constructor, so isUnique is
			// false.
			return new PuniqueRefTypeExprOld(c_partiallyDecorated, c_t, c_with, c_i, a_silver_core_location);
		}

		@Override
		public PuniqueRefTypeExprOld constructDirect(Object[] children, Object[] annos) {
			// Reads children positionally in constructor order and then resets counter to 0 for
			// the annotations. Arrays shorter than four children or one annotation throw
			// ArrayIndexOutOfBoundsException.
			int counter = 0;
			Object c_partiallyDecorated = children[counter];
			counter++;
			Object c_t = children[counter];
			counter++;
			Object c_with = children[counter];
			counter++;
			Object c_i = children[counter];
			counter++;
			counter = 0;
			Object a_silver_core_location = annos[counter];
			counter++;
			return new PuniqueRefTypeExprOld(c_partiallyDecorated, c_t, c_with, c_i, a_silver_core_location);
		}

		public String getName() {
			return "silver:compiler:definition:type:syntax:uniqueRefTypeExprOld";
		}

		public RTTIManager.Nonterminalton<NTypeExpr> getNonterminalton() {
			return NTypeExpr.nonterminalton;
		}

		public String getTypeUnparse() {
			// Describes the production's signature as written in the source grammar: two keyword
			// terminals around two TypeExpr children.
			return "top::TypeExpr ::= 'PartiallyDecorated' t::TypeExpr 'with' i::TypeExpr ";
		}

		public int getChildCount() {
			return 4;
		}

		public int getAnnoCount() {
			return 1;
		}

		public String[] getOccursInh() {
			return PuniqueRefTypeExprOld.occurs_inh;
		}

		public String[] getChildTypes() {
			return PuniqueRefTypeExprOld.childTypes;
		}

		public Lazy[][] getChildInheritedAttributes() {
			return PuniqueRefTypeExprOld.childInheritedAttributes;
		}
	}

	@Override
	public RTTIManager.Prodleton<PuniqueRefTypeExprOld> getProdleton() {
		return prodleton;
	}

	public static final class Factory extends NodeFactory<NTypeExpr> {
		@Override
		public final NTypeExpr invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// The origin context is not forwarded, so the node is built without origin information
			// and with isUnique false.
			return new PuniqueRefTypeExprOld(children[0], children[1], children[2], children[3], annotations[0]);
		}

		@Override
		public final AppTypeRep getType() {
			// A curried type: a function of four positional arguments plus the named location
			// annotation, applied to each argument type in child order, then the Location type,
			// and finally the TypeExpr result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(4, new String[]{"location"}),
				new BaseTypeRep("silver:compiler:definition:type:syntax:PartiallyDecorated_tkwd")),
				new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")),
				new BaseTypeRep("silver:compiler:definition:core:With_kwd")),
				new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr")),
				new BaseTypeRep("silver:core:Location")),
				new BaseTypeRep("silver:compiler:definition:type:syntax:TypeExpr"));
		}

		@Override
		public final String toString() {
			return "silver:compiler:definition:type:syntax:uniqueRefTypeExprOld";
		}
	}
}
