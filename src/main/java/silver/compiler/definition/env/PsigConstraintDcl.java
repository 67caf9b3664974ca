/*
 * Defines one variant of the InstDclInfo tree node with three children (a String, a Type and a
 * NamedSignature) and two annotations (sourceGrammar and sourceLocation). The constructor stores
 * the children as given, possibly as unevaluated thunks, and the typed getters force and cache
 * them on first use. The runtime reads the static tables by index to find synthesized attributes,
 * per-child inherited attributes and locals. initProductionAttributeDefinitions fills the two
 * synthesized entries: fullName returns fntc, and typeScheme wraps the undecorated ty in a
 * monoType. Prodleton rebuilds instances from an AST or from raw arrays, and Factory builds them
 * from argument arrays.
 */
package silver.compiler.definition.env;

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

import java.util.Arrays;

import silver.compiler.definition.type.NType;
import silver.compiler.definition.type.PmonoType;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

public final class PsigConstraintDcl extends NInstDclInfo {
	/**
	 * These child indices are shared by getChild, getChildLazy, getNameOfChild, childNames,
	 * childTypes and the attribute evaluators, so all of them must keep the order fntc 0, ty 1, ns
	 * 2.
	 */
	public static final int i_fntc = 0;
	public static final int i_ty = 1;
	public static final int i_ns = 2;
	public static final String[] childNames = { "fntc", "ty", "ns", };
	/**
	 * Entry 0 is null because fntc is a plain String rather than a tree type; the other entries
	 * follow the index constants.
	 */
	public static final String[] childTypes = { null, "silver:compiler:definition:type:Type", "silver:compiler:definition:env:NamedSignature", };
	/**
	 * Every local-attribute table below is sized by this count, so each index from 0 to the count
	 * minus one is valid in all of them.
	 */
	public static final int num_local_attrs = Init.count_local__ON__silver_compiler_definition_env_sigConstraintDcl;
	public static final String[] occurs_local = new String[PsigConstraintDcl.num_local_attrs];
	public static final Lazy[] synthesizedAttributes = new Lazy[NInstDclInfo.num_syn_attrs];
	/**
	 * The outer array has one slot per child. Only ty's slot gets an inner table, which matches
	 * isChildDecorable returning true only for ty; the fntc and ns slots stay null.
	 */
	public static final Lazy[][] childInheritedAttributes = new Lazy[3][];
	static {
		childInheritedAttributes[i_ty] = new Lazy[NType.num_inh_attrs];
	}
	public static final boolean[] localDecorable = new boolean[PsigConstraintDcl.num_local_attrs];
	public static final Lazy[] localAttributes = new Lazy[PsigConstraintDcl.num_local_attrs];
	public static final Lazy[] localDecSites = new Lazy[PsigConstraintDcl.num_local_attrs];
	public static final Lazy[][] localInheritedAttributes = new Lazy[PsigConstraintDcl.num_local_attrs][];
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NInstDclInfo.num_inh_attrs];
	public static final boolean[] localIsForward = new boolean[PsigConstraintDcl.num_local_attrs];
	public static final int[] childInhContextTypeVars = new int[] { -1, -1, -1, };
	public static final int[] localInhContextTypeVars = new int[PsigConstraintDcl.num_local_attrs];
	// Constructor
	public PsigConstraintDcl(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_fntc, final Object c_ty, final Object c_ns, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
		// origin is neither passed to super nor stored. The two annotations go to super, and the
		// fields it exposes are read back in updateAnnos and evalUndecorate.
		super(isUniqueInvocation, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
		// Children are stored raw and may be thunks; the getters below force them.
		child_fntc = c_fntc;
		child_ty = c_ty;
		child_ns = c_ns;
	}
	/**
	 * The shorter overloads only fill in defaults: origin becomes null and isUniqueInvocation
	 * becomes false.
	 */
	public PsigConstraintDcl(final NOriginInfo origin, final Object c_fntc, final Object c_ty, final Object c_ns, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
		this(origin, false, c_fntc, c_ty, c_ns, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
	}
	public PsigConstraintDcl(final boolean isUniqueInvocation, final Object c_fntc, final Object c_ty, final Object c_ns, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
		this(null, isUniqueInvocation, c_fntc, c_ty, c_ns, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
	}
	public PsigConstraintDcl(final Object c_fntc, final Object c_ty, final Object c_ns, final Object a_silver_compiler_definition_env_sourceGrammar, final Object a_silver_compiler_definition_env_sourceLocation) {
		this(null, c_fntc, c_ty, c_ns, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
	}
	// Child storage
	private Object child_fntc;
	private Object child_ty;
	private Object child_ns;
	// Demand and cache children
	public final StringCatter getChild_fntc() {
		// Util.demand evaluates a thunk, and writing the result back means later calls skip
		// evaluation. If the value is not a StringCatter, the cast throws ClassCastException.
		final StringCatter result = (StringCatter) Util.demand(child_fntc);
		child_fntc = result;
		return result;
	}
	public final NType getChild_ty() {
		final NType result = (NType) Util.demand(child_ty);
		child_ty = result;
		return result;
	}
	public final NNamedSignature getChild_ns() {
		final NNamedSignature result = (NNamedSignature) Util.demand(child_ns);
		child_ns = result;
		return result;
	}
	// Update and copy methods
	@Override
	public final PsigConstraintDcl updateAnnos(final Object[] annos) {
		// This guard runs only when assertions are enabled, so with them off unique nodes are
		// copied too.
		assert(!isUnique);
		// A null annotation array means no change, so the same instance is returned.
		if (annos == null) return this;
		assert(annos.length == 2);
		// Each non-null entry replaces its annotation, and a null entry keeps the current one. For
		// example, {null, loc} keeps sourceGrammar and replaces sourceLocation. Children are
		// passed as raw fields, so thunks that have not been forced are shared, not evaluated.
		return new PsigConstraintDcl(this.child_fntc, this.child_ty, this.child_ns, (annos[0] != null ? annos[0] : this.anno_silver_compiler_definition_env_sourceGrammar), (annos[1] != null ? annos[1] : this.anno_silver_compiler_definition_env_sourceLocation));
	}
	// i -> name
	@Override public String getNameOfChild(final int i) { switch(i) {
		case i_fntc:
			return "fntc";
		case i_ty:
			return "ty";
		case i_ns:
			return "ns";
		default:
			return null;
	} }
	@Override
	public boolean isChildDecorable(final int i) { switch(i) {
		case i_fntc:
			return false;
		case i_ty:
			return true;
		case i_ns:
			return false;
		default:
			return false;
	} }
	@Override
	public Object getChild(final int i) { switch(i) {
		case i_fntc:
			return this.getChild_fntc();
		case i_ty:
			return this.getChild_ty();
		case i_ns:
			return this.getChild_ns();
		default:
			return null;
	} }
	@Override
	public Object getChildLazy(final int i) { switch(i) {
		case i_fntc:
			return this.child_fntc;
		case i_ty:
			return this.child_ty;
		case i_ns:
			return this.child_ns;
		default:
			return null;
	} }
	@Override
	public Lazy getChildDecSite(final int i) { switch(i) {
		default:
			return null;
	} }
	@Override
	public final int getNumberOfChildren() {
		return 3;
	}
	@SuppressWarnings("unchecked")
	@Override
	public Lazy getSynthesized(final int i) {
		// Indexed by Init attribute numbers. Only the two entries set in
		// initProductionAttributeDefinitions are non-null, and only after it has run.
		return synthesizedAttributes[i];
	}
	@Override
	public Lazy[] getLocalInheritedAttributes(final int i) {
		return localInheritedAttributes[i];
	}
	@Override
	public Lazy[] getChildInheritedAttributes(final int index) {
		return childInheritedAttributes[index];
	}
	@Override
	public Node evalUndecorate(final DecoratedNode context) {
		// Only ty (child index 1, equal to i_ty) is fetched from the context in undecorated form.
		// fntc and ns are not decorable, so their stored values are reused unchanged.
		return new PsigConstraintDcl(
		            this.child_fntc,
		            context.childUndecoratedLazy(1),
		            this.child_ns,
		            this.anno_silver_compiler_definition_env_sourceGrammar,
		            this.anno_silver_compiler_definition_env_sourceLocation);
	}
	@Override
	public boolean hasForward() {
		return false;
	}
	@Override
	public Node evalForward(final DecoratedNode context) {
		throw new SilverInternalError("Production silver:compiler:definition:env:sigConstraintDcl erroneously claimed to forward");
	}
	@Override
	public Lazy[] getForwardInheritedAttributes() {
		return forwardInheritedAttributes;
	}
	@Override
	public boolean getLocalIsForward(final int index) {
		return localIsForward[index];
	}
	@Override
	public boolean isLocalDecorable(final int index) {
		return localDecorable[index];
	}
	@SuppressWarnings("unchecked")
	@Override
	public Lazy getLocal(final int i) {
		return localAttributes[i];
	}
	@Override
	public Lazy getLocalDecSite(final int i) {
		return localDecSites[i];
	}
	@Override
	public final int getNumberOfLocalAttrs() {
		return PsigConstraintDcl.num_local_attrs;
	}
	@Override
	public final String getNameOfLocalAttr(final int i) {
		return PsigConstraintDcl.occurs_local[i];
	}
	@Override
	public String getName() {
		return "silver:compiler:definition:env:sigConstraintDcl";
	}
	@Override
	public final TypeRep getType() {
		// Each call builds a new BaseTypeRep describing the nonterminal this node belongs to.
		return new BaseTypeRep("silver:compiler:definition:env:InstDclInfo");
	}
	@Override
	public RTTIManager.Prodleton<PsigConstraintDcl> getProdleton() {
		return prodleton;
	}
	/**
	 * One shared instance, returned by getProdleton for every node of this kind.
	 */
	public static final RTTIManager.Prodleton<PsigConstraintDcl> prodleton = new Prodleton();
	public static final class Prodleton extends RTTIManager.Prodleton<PsigConstraintDcl> {
		public String getName() {
			return "silver:compiler:definition:env:sigConstraintDcl";
		}
		public RTTIManager.Nonterminalton<NInstDclInfo> getNonterminalton() {
			return NInstDclInfo.nonterminalton;
		}
		public String getTypeUnparse() {
			return "(silver:compiler:definition:env:InstDclInfo ::= String silver:compiler:definition:type:Type silver:compiler:definition:env:NamedSignature; sourceGrammar::String sourceLocation::silver:core:Location)";
		}
		public int getChildCount() {
			return 3;
		}
		public int getAnnoCount() {
			return 2;
		}
		public String[] getOccursInh() {
			return PsigConstraintDcl.occurs_inh;
		}
		public String[] getChildNames() {
			return PsigConstraintDcl.childNames;
		}
		public String[] getChildTypes() {
			return PsigConstraintDcl.childTypes;
		}
		public Lazy[][] getChildInheritedAttributes() {
			return PsigConstraintDcl.childInheritedAttributes;
		}
		@Override
		public PsigConstraintDcl reify(final NAST origAST, ConsCell rules, TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
			assert(annotationNames.length == annotationASTs.length);
			// These fixed positions are valid because the check below requires annotationNames to
			// match the expected names exactly, in this order.
			int ia_silver_compiler_definition_env_sourceGrammar = 0;
			int ia_silver_compiler_definition_env_sourceLocation = 1;
			
			final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:env:InstDclInfo");
			// Unification fails when the caller expects some type other than InstDclInfo, and the
			// resulting error names both types.
			if(!TypeRep.unify(resultType, givenType)) {
				throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:definition:env:sigConstraintDcl AST.");
			}
			
			if(childASTs.length != 3) {
				throw new SilverError("Production silver:compiler:definition:env:sigConstraintDcl expected 3 child(ren), but got " + childASTs.length + ".");
			}
			
			final String[] expectedAnnotationNames = new String[] { "silver:compiler:definition:env:sourceGrammar", "silver:compiler:definition:env:sourceLocation", };
			// Arrays.equals compares position by position, so the same two names in the other
			// order are rejected, as is an extra or missing name.
			if(!Arrays.equals(annotationNames, expectedAnnotationNames)) {
				throw new SilverError("Production silver:compiler:definition:env:sigConstraintDcl expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
			}
			
			Object c_fntc = null;
			// Each child is reified against its declared type. A failure is rethrown with the
			// production name, the child name, the child count 3 and the child's index, and the
			// original exception is kept as the cause.
			try {
				c_fntc = Reflection.reify(rules, new BaseTypeRep("String"), childASTs[0]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:env:sigConstraintDcl", "fntc", 3, 0, e);
			}
			Object c_ty = null;
			try {
				c_ty = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:type:Type"), childASTs[1]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:env:sigConstraintDcl", "ty", 3, 1, e);
			}
			Object c_ns = null;
			try {
				c_ns = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:env:NamedSignature"), childASTs[2]);
			} catch(SilverException e) {
				throw new ChildReifyTraceException("silver:compiler:definition:env:sigConstraintDcl", "ns", 3, 2, e);
			}
			
			// Annotations are reified the same way as children, but failures are wrapped in
			// AnnotationReifyTraceException, which carries the annotation's full name.
			Object a_silver_compiler_definition_env_sourceGrammar = null;
			try {
				a_silver_compiler_definition_env_sourceGrammar = Reflection.reify(rules, new BaseTypeRep("String"), annotationASTs[0]);
			} catch(SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:definition:env:sigConstraintDcl", "silver:compiler:definition:env:sourceGrammar", e);
			}
			Object a_silver_compiler_definition_env_sourceLocation = null;
			try {
				a_silver_compiler_definition_env_sourceLocation = Reflection.reify(rules, new BaseTypeRep("silver:core:Location"), annotationASTs[1]);
			} catch(SilverException e) {
				throw new AnnotationReifyTraceException("silver:compiler:definition:env:sigConstraintDcl", "silver:compiler:definition:env:sourceLocation", e);
			}
			return new PsigConstraintDcl(c_fntc, c_ty, c_ns, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
		}
		@Override
		public PsigConstraintDcl constructDirect(final Object[] children, final Object[] annos) {
			// counter walks the children in declaration order and is then reset to 0 for the
			// annotations. Any extra entries are ignored, and arrays that are too short throw
			// ArrayIndexOutOfBoundsException.
			int counter = 0;
			final Object c_fntc = children[counter];
			counter++;
			final Object c_ty = children[counter];
			counter++;
			final Object c_ns = children[counter];
			counter++;
			counter = 0;
			final Object a_silver_compiler_definition_env_sourceGrammar = annos[counter];
			counter++;
			final Object a_silver_compiler_definition_env_sourceLocation = annos[counter];
			counter++;
			return new PsigConstraintDcl(c_fntc, c_ty, c_ns, a_silver_compiler_definition_env_sourceGrammar, a_silver_compiler_definition_env_sourceLocation);
		}
	}
	// Synthesized
	static void initProductionAttributeDefinitions() {
		// fullName yields the fntc child exactly as stored, with no decoration and no copy.
		synthesizedAttributes[Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_InstDclInfo] = new Lazy() { @Override public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			return context.childAsIs(PsigConstraintDcl.i_fntc);
		} @Override public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"),
			                Integer.valueOf(521),
			                Integer.valueOf(2),
			                Integer.valueOf(521),
			                Integer.valueOf(22),
			                Integer.valueOf(16359),
			                Integer.valueOf(16379));
		} };
		synthesizedAttributes[Init.silver_compiler_definition_env_typeScheme__ON__silver_compiler_definition_env_InstDclInfo] = new Lazy() { @Override public final Object eval(final DecoratedNode context) {
			final OriginContext originCtx = context.originCtx;
			// typeScheme demands the decorated ty lazily, and transformUndecorate turns it back
			// into a plain tree. The result is wrapped in a monoType whose construction origin
			// points at this node.
			return new PmonoType(
			     new OriginContext(context.getNode(), null).makeNewConstructionOrigin(true),
			     false, Thunk.transformUndecorate(
			     context.childDecoratedLazy(PsigConstraintDcl.i_ty), new OriginContext(context.getNode(), null)));
		} @Override public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/definition/env/DclInfo.sv"),
			                Integer.valueOf(523),
			                Integer.valueOf(2),
			                Integer.valueOf(523),
			                Integer.valueOf(33),
			                Integer.valueOf(16385),
			                Integer.valueOf(16416));
		} };
	}
	/**
	 * One shared factory; invoke ignores its originCtx argument.
	 */
	public static final NodeFactory<NInstDclInfo> factory = new Factory();
	public static final class Factory extends NodeFactory<NInstDclInfo> {
		@Override
		public final NInstDclInfo invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
			// Uses the overload that sets origin to null, and always passes false for
			// isUniqueInvocation. Children 0 to 2 and annotations 0 to 1 are mapped positionally.
			return new PsigConstraintDcl(false, children[0], children[1], children[2], annotations[0], annotations[1]);
		}
		@Override
		public final AppTypeRep getType() {
			// Builds the curried production type. A function taking three children plus the named
			// annotations sourceGrammar and sourceLocation is applied in turn to String, Type and
			// NamedSignature, then to String and Location for the annotations, and ends with
			// InstDclInfo as its result.
			return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(3, new String[] { "sourceGrammar", "sourceLocation", }), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:type:Type")), new BaseTypeRep("silver:compiler:definition:env:NamedSignature")), new BaseTypeRep("String")), new BaseTypeRep("silver:core:Location")), new BaseTypeRep("silver:compiler:definition:env:InstDclInfo"));
		}
		@Override
		public final String toString() {
			return "silver:compiler:definition:env:sigConstraintDcl";
		}
	}
}
