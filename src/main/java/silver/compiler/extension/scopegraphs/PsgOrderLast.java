/*
 * Implements one node kind of the SGOrder nonterminal, built from a single SGOrderOne child and a
 * location annotation. Static tables hold attribute equations that every instance shares.
 * initProductionAttributeDefinitions fills two of them: the child's labsUsed copies the parent's
 * labsUsed, and ords pairs the child's lab with each element of the parent's gt list. The child
 * may be stored unevaluated and is forced on first access. Factory builds nodes from runtime
 * argument arrays, and Prodleton builds them either from arrays or from reflected ASTs, checking
 * type, child count and annotation names first.
 */
package silver.compiler.extension.scopegraphs;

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
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.NPair;
import silver.core.Ploc;
import silver.core.Ppair;

public final class PsgOrderLast extends NSGOrder {

	/**
	 * Index of the single child h, matching case 0 in the child accessor switches below.
	 */
	public static final int i_h = 0;

	public static final String childNames[] = new String[]{"h"};
	public static final String childTypes[] = new String[]{"silver:compiler:extension:scopegraphs:SGOrderOne"};

	/**
	 * Every local-attribute table below is sized by this count from Init, so they all share one
	 * index space.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_extension_scopegraphs_sgOrderLast;
	public static final String[] occurs_local = new String[num_local_attrs];

	/**
	 * Entries are indexed by attribute numbers from Init and stay null until
	 * initProductionAttributeDefinitions assigns them.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
	public static final Lazy[][] childInheritedAttributes = new Lazy[1][];
	public static final boolean[] localDecorable = new boolean[num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[]{-1};
	public static final int[] localInhContextTypeVars = new int[num_local_attrs];

	public static final RTTIManager.Prodleton<PsgOrderLast> prodleton;

	static {
		// The row for child 0 is sized by SGOrderOne's inherited count, because the child looks up
		// its inherited equations with SGOrderOne's attribute indices, not SGOrder's.
		childInheritedAttributes[0] = new Lazy[NSGOrderOne.num_inh_attrs];
	}

	static {
		prodleton = new Prodleton();
	}

	// Children
	private Object child_h;

	/**
	 * The other constructors delegate here, defaulting isUnique to false and origin to null.
	 */
	public PsgOrderLast(final NOriginInfo origin, final boolean isUnique, final Object a_h, final Object a_location) {
		super(isUnique, a_location);
		this.child_h = a_h;
	}
	public PsgOrderLast(final NOriginInfo origin, final Object a_h, final Object a_location) {
		this(origin, false, a_h, a_location);
	}
	public PsgOrderLast(final boolean isUnique, final Object a_h, final Object a_location) {
		this(null, isUnique, a_h, a_location);
	}
	public PsgOrderLast(final Object a_h, final Object a_location) {
		this(null, a_h, a_location);
	}

	/**
	 * Demands the possibly lazy child and writes the result back, so later calls skip evaluation;
	 * a value that is not an NSGOrderOne fails the cast.
	 */
	public final NSGOrderOne getChild_h() {
		final NSGOrderOne result = (NSGOrderOne) common.Util.demand(child_h);
		child_h = result;
		return result;
	}

	@Override
	public final PsgOrderLast updateAnnos(final Object[] newAnnos) {
		// Only non-unique nodes may be copied with new annotations.
		assert(!isUnique);
		// A null array means no annotation changes, so the same node is returned.
		if(newAnnos == null) return this;
		else {
	assert(newAnnos.length == 1);
	// The copy shares child_h as stored, still lazy if never forced; a null entry keeps the
	// current location.
	return new PsgOrderLast(child_h, newAnnos[0] != null ? newAnnos[0] : anno_silver_core_location);
		}
	}

	public String getNameOfChild(final int i) {
		switch(i) {
		case 0:
			return "h";
		default:
			return null;
		}
	}

	/**
	 * Child 0 is decorable; any other index yields false.
	 */
	public boolean isChildDecorable(final int i) {
		switch(i) {
		case 0:
			return true;
		default:
			return false;
		}
	}

	public Object getChild(final int i) {
		switch(i) {
		case 0:
			return getChild_h();
		default:
			return null;
		}
	}

	/**
	 * Unlike getChild, this returns the stored value without forcing it.
	 */
	public Object getChildLazy(final int i) {
		switch(i) {
		case 0:
			return child_h;
		default:
			return null;
		}
	}

	/**
	 * No child has a decoration site, so every index yields null.
	 */
	public Lazy getChildDecSite(final int i) {
		switch(i) {
		default:
			return null;
		}
	}

	public final int getNumberOfChildren() {
		return 1;
	}

	// Attribute Access

	public Lazy getSynthesized(final int index) {
		return synthesizedAttributes[index];
	}

	public Lazy[] getLocalInheritedAttributes(final int index) {
		return localInheritedAttributes[index];
	}

	public Lazy[] getChildInheritedAttributes(final int index) {
		return childInheritedAttributes[index];
	}

	public Node evalUndecorate(final common.DecoratedNode context) {
		// Rebuilds an undecorated copy from the context's lazy undecorated child 0, keeping this
		// node's location.
		return new PsgOrderLast(context.childUndecoratedLazy(0), anno_silver_core_location);
	}

	/**
	 * Because this returns false, evalForward should not be reached; it throws if it is.
	 */
	public boolean hasForward() { return false; }

	public Node evalForward(final common.DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:extension:scopegraphs:sgOrderLast erroneously claimed to forward");
	}

	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

	public boolean getLocalIsForward(final int i) { return localIsForward[i]; }
	public boolean isLocalDecorable(final int i) { return localDecorable[i]; }
	public Lazy getLocal(final int i) { return localAttributes[i]; }
	public Lazy getLocalDecSite(final int i) { return localDecSites[i]; }

	public final int getNumberOfLocalAttrs() { return num_local_attrs; }
	public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }

	public String getName() { return "silver:compiler:extension:scopegraphs:sgOrderLast"; }
	public final TypeRep getType() {
		// A new type representation is built on each call.
		return new common.BaseTypeRep("silver:compiler:extension:scopegraphs:SGOrder");
	}

	public static final class Factory extends NodeFactory<NSGOrder> {
		public Factory() { super(); }
		public final NSGOrder invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// children[0] is h and annotations[0] is the location; the node is always built
			// non-unique.
			return new PsgOrderLast(false, children[0], annotations[0]);
		}

		public final AppTypeRep getType() {
			// Curried function type: it takes an SGOrderOne and a named location argument and
			// yields an SGOrder.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[] { "location" }), new BaseTypeRep("silver:compiler:extension:scopegraphs:SGOrderOne")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:extension:scopegraphs:SGOrder"));
		}

		public final String toString() { return "silver:compiler:extension:scopegraphs:sgOrderLast"; }
	}
	public static final NodeFactory<NSGOrder> factory = new Factory();

	static void initProductionAttributeDefinitions() {
		// The child's labsUsed is the parent's labsUsed passed straight down, unchanged.
		childInheritedAttributes[0][Init.silver_compiler_extension_scopegraphs_labsUsed__ON__silver_compiler_extension_scopegraphs_SGOrderOne] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				return context.inherited(Init.silver_compiler_extension_scopegraphs_labsUsed__ON__silver_compiler_extension_scopegraphs_SGOrder);
			}
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/Order.sv"), 162, 2, 162, 21, 4289, 4308); }
		};
		// ords maps the lambda below over the parent's gt list, which is passed lazily. For
		// example, with child lab "a" and gt ["b","c"], ords is [("a","b"), ("a","c")].
		synthesizedAttributes[Init.silver_compiler_extension_scopegraphs_ords__ON__silver_compiler_extension_scopegraphs_SGOrder] = new Lazy() {
			public final Object eval(final DecoratedNode context) {
				final OriginContext originCtx = context.originCtx;
				// A fresh OriginContext built from this node is passed as the call's origin.
				return new silver.core.Isilver_core_Functor_List().getMember_map().invoke(new OriginContext(context.getNode(), null), new Object[] { new NodeFactory<NPair>() {
					public final NPair invoke(final OriginContext originCtx, final Object[] args, final Object[] namedArgs) {
						// Both halves of each pair stay lazy. The lab is fetched through
						// childDecoratedSynthesizedLazy, and the gt element is demanded from
						// args[0] only when the second half is read.
						return new Ppair(false, context.childDecoratedSynthesizedLazy(0, Init.silver_compiler_extension_scopegraphs_lab__ON__silver_compiler_extension_scopegraphs_SGOrderOne), new Thunk(new Thunk.Evaluable() {
							public final Object eval() {
								return common.Util.demandIndex(args, 0);
							}
						}));
					}

					public final TypeRep getType() {
						// The lambda's type is String to Pair of String and String.
						return new AppTypeRep(new AppTypeRep(new FunctionTypeRep(1, new String[]{}), new BaseTypeRep("String")), new AppTypeRep(new AppTypeRep(new BaseTypeRep("silver:core:Pair"), new BaseTypeRep("String")), new BaseTypeRep("String")));
					}
					public final String toString() { return "lambda at silver:compiler:extension:scopegraphs:Order.sv:163:17"; }
				}, context.contextInheritedLazy(Init.silver_compiler_extension_scopegraphs_gt__ON__silver_compiler_extension_scopegraphs_SGOrder) }, null);
			}
			public final NLocation getSourceLocation() { return new Ploc(new StringCatter("../grammars/silver/compiler/extension/scopegraphs/Order.sv"), 163, 2, 163, 51, 4311, 4360); }
		};
	}

	public RTTIManager.Prodleton<PsgOrderLast> getProdleton() { return PsgOrderLast.prodleton; }

	public static final class Prodleton extends RTTIManager.Prodleton<PsgOrderLast> {
		public Prodleton() { super(); }

		public PsgOrderLast reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] rawChildren, final String[] annoNames, final NAST[] rawAnnos) {
			// Names and values are parallel arrays, so their lengths must match.
			assert(annoNames.length == rawAnnos.length);
	final int annoLocation$index = 0;
	final TypeRep annoLocation$strippedType;

	final TypeRep reifyIt = new BaseTypeRep("silver:compiler:extension:scopegraphs:SGOrder");

	// The requested type must unify with SGOrder, or reification stops with an error that names
	// both types.
	if (!TypeRep.unify(resultType, reifyIt)) {
		throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + reifyIt.toString() + " production silver:compiler:extension:scopegraphs:sgOrderLast AST.");
	}

	// Exactly one raw child is accepted.
	if (rawChildren.length != 1) {
		throw new SilverError("Production silver:compiler:extension:scopegraphs:sgOrderLast expected 1 child(ren), but got " + rawChildren.length + ".");
	}

	final String[] expectedNames = new String[] { "silver:core:location" };
	// Names must equal ["silver:core:location"] exactly, which is why the location is read from
	// index 0.
	if (!Arrays.equals(annoNames, expectedNames)) {
		throw new SilverError("Production silver:compiler:extension:scopegraphs:sgOrderLast expected " + common.Util.namesToString(expectedNames, "no") + " annotation(s), but got " + common.Util.namesToString(annoNames, "none") + ".");
	}

	Object localDef$h = null;
	try {
		// The child is reified as SGOrderOne. Any SilverException is wrapped with the production
		// and child name, so the failure points at this node.
		localDef$h = Reflection.reify(rules, new common.BaseTypeRep("silver:compiler:extension:scopegraphs:SGOrderOne"), rawChildren[0]);
		annoLocation$strippedType = null;
	} catch (SilverException sX) {
		throw new ChildReifyTraceException("silver:compiler:extension:scopegraphs:sgOrderLast", "h", 1, 0, sX);
	}

	Object annoLocation$value = null;
	try {
		// A failure while reifying the location is wrapped the same way, naming the annotation.
		annoLocation$value = Reflection.reify(rules, new common.BaseTypeRep("silver:core:Location"), rawAnnos[annoLocation$index]);
	} catch (SilverException sX) {
		throw new AnnotationReifyTraceException("silver:compiler:extension:scopegraphs:sgOrderLast", "silver:core:location", sX);
	}

	// The two-argument constructor makes the result non-unique with no origin.
	return new PsgOrderLast(localDef$h, annoLocation$value);
}

		public PsgOrderLast constructDirect(final Object[] children, final Object[] annotations) {
			// Each array is consumed in order, with the counter reset per array. Lengths are not
			// checked, so a short array throws an index error.
			int i = 0;
			final Object localDef$h = children[i];
			i++;

			i = 0;
			final Object annoLocation$value = annotations[i];
			i++;

			return new PsgOrderLast(localDef$h, annoLocation$value);
		}

		public String getName() { return "silver:compiler:extension:scopegraphs:sgOrderLast"; }

		public RTTIManager.Nonterminalton<NSGOrder> getNonterminalton() {
			return NSGOrder.nonterminalton;
		}

		/**
		 * Text form of the same signature that Factory.getType builds as a type representation.
		 */
		public String getTypeUnparse() { return "(silver:compiler:extension:scopegraphs:SGOrder ::= silver:compiler:extension:scopegraphs:SGOrderOne; location::silver:core:Location)"; }
		public int getChildCount() { return 1; }
		public int getAnnoCount() { return 1; }

		public String[] getOccursInh() { return occurs_inh; }
		public String[] getChildNames() { return childNames; }
		public String[] getChildTypes() { return childTypes; }

		public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	}
}
