/*
 * Defines a block-context node that holds a named signature and a production graph and exposes
 * them through the runtime's attribute tables. Both children are stored as values that may not be
 * evaluated yet; the getters force them on first use and keep the result.
 * initProductionAttributeDefinitions fills a shared static table with one lazy equation per
 * synthesized attribute, and every equation reads the children of the decorated node it is given.
 * Prodleton rebuilds instances from an AST after checking type, arity and annotations, and Factory
 * builds them straight from child and annotation arrays.
 */
package silver.compiler.modification.defaultattr;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.Decorable;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.RTTIManager;
import common.Reflection;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.AnnotationReifyTraceException;
import common.exceptions.ChildReifyTraceException;
import common.exceptions.SilverError;
import common.exceptions.SilverException;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.compiler.definition.core.NBlockContext;
import silver.compiler.definition.env.NNamedSignature;
import silver.compiler.definition.flow.driver.NProductionGraph;
import silver.compiler.definition.origins.PuseContextLhsAndRules;
import silver.compiler.definition.type.NType;
import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;

public final class PdefaultAspectContext extends NBlockContext {
/**
 * Child positions used by every index switch below and by context.childAsIs in the attribute
 * equations.
 */
public static final int i_sig = 0;
public static final int i_g = 1;
public static final String[] childNames = {"sig", "g"};
public static final String[] childTypes = {"silver:compiler:definition:env:NamedSignature", "silver:compiler:definition:flow:driver:ProductionGraph"};
/**
 * Taken from Init, this count sets the size of all the per-local arrays that follow.
 */
public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_defaultattr_defaultAspectContext;
public static final String[] occurs_local = new String[num_local_attrs];
/**
 * Indexed by synthesized-attribute key and shared by all instances. A slot stays null until
 * initProductionAttributeDefinitions assigns it, so lookups before that call yield null.
 */
public static final Lazy[] synthesizedAttributes = new Lazy[num_syn_attrs];
/**
 * One slot per child (sig, g). The inner arrays are not set here.
 */
public static final Lazy[][] childInheritedAttributes = new Lazy[2][];
public static final boolean[] localDecorable = new boolean[num_local_attrs];
public static final Lazy[] localAttributes = new Lazy[num_local_attrs];
public static final Lazy[] localDecSites = new Lazy[num_local_attrs];
public static final Lazy[][] localInheritedAttributes = new Lazy[num_local_attrs][];
public static final Lazy[] forwardInheritedAttributes = new Lazy[num_inh_attrs];
public static final boolean[] localIsForward = new boolean[num_local_attrs];
/**
 * Both children get -1, one entry per child position.
 */
public static final int[] childInhContextTypeVars = {-1,-1};
public static final int[] localInhContextTypeVars = new int[num_local_attrs];
/**
 * Holds either an unevaluated thunk or, once getChild_sig has run, the forced NNamedSignature.
 */
private Object childSig;
private Object childG;

/**
 * Only this constructor passes anything to the superclass. The other three fill in defaults and
 * delegate here: no uniqueness (false) and no origin (null).
 */
public PdefaultAspectContext(final NOriginInfo origin, final boolean isUniqueInvocation, final Object c_sig, final Object c_g, final Object anno_silver_compiler_definition_env_sourceGrammar) {
	super(isUniqueInvocation, anno_silver_compiler_definition_env_sourceGrammar);
	this.childSig = c_sig;
	this.childG = c_g;
}
public PdefaultAspectContext(final NOriginInfo origin, final Object c_sig, final Object c_g, final Object anno_silver_compiler_definition_env_sourceGrammar) {
	this(origin, false, c_sig, c_g, anno_silver_compiler_definition_env_sourceGrammar);
}
public PdefaultAspectContext(final boolean isUniqueInvocation, final Object c_sig, final Object c_g, final Object anno_silver_compiler_definition_env_sourceGrammar) {
	this(null, isUniqueInvocation, c_sig, c_g, anno_silver_compiler_definition_env_sourceGrammar);
}
public PdefaultAspectContext(final Object c_sig, final Object c_g, final Object anno_silver_compiler_definition_env_sourceGrammar) {
	this(null, c_sig, c_g, anno_silver_compiler_definition_env_sourceGrammar);
}

public final NNamedSignature getChild_sig() {
	// Util.demand forces the stored value, and the cast throws ClassCastException if it is not a
	// signature. Writing the result back means later calls and getChildLazy see the evaluated
	// value, so evaluation happens at most once.
	final NNamedSignature result = (NNamedSignature) Util.demand(childSig);
	childSig = result;
	return result;
}

public final NProductionGraph getChild_g() {
	// Same force-and-cache pattern as getChild_sig, applied to the production-graph child.
	final NProductionGraph result = (NProductionGraph) Util.demand(childG);
	childG = result;
	return result;
}


/**
 * Must not be called on a unique node. A null array returns this node unchanged. Otherwise the
 * array must hold exactly one entry, and a null entry keeps the current source grammar, so {null}
 * gives a copy with the same annotation. The copy reuses the raw child fields, so unforced thunks
 * are shared and not evaluated, and the copy is always non-unique.
 */
public final PdefaultAspectContext updateAnnos(final Object[] newAnnotations) {
assert !isUnique;
	if (newAnnotations == null) return this;
	assert newAnnotations.length == 1;
	return new PdefaultAspectContext(this.childSig, this.childG, ((newAnnotations[0] != null) ? newAnnotations[0] : this.anno_silver_compiler_definition_env_sourceGrammar)
		);
}


/**
 * Any index other than 0 or 1 gives null, not an exception.
 */
public String getNameOfChild(final int childIndex) {
	switch (childIndex) {
	case i_sig: return "sig";
	case i_g: return "g";
	default: return null;
	}
}
/**
 * Every index, valid or not, reports false, so neither child is decorated by the runtime as a
 * child.
 */
public boolean isChildDecorable(final int childIndex) {
	switch (childIndex) {
	case i_sig: return false;
	case i_g: return false;
	default: return false;
	}
}

/**
 * Forces the child through its getter, unlike getChildLazy, which returns the stored field as it
 * is.
 */
public Object getChild(final int index) {
	switch (index) {
	case i_sig: return getChild_sig();
	case i_g: return getChild_g();
	default: return null;
	}
}
public Object getChildLazy(final int index) {
	switch (index) {
	case i_sig: return childSig;
	case i_g: return childG;
	default: return null;
	}
}
/**
 * No child has a decoration site, so every index returns null.
 */
public Lazy getChildDecSite(final int index) {
	switch (index) {
	default: return null;
	}
}
public final int getNumberOfChildren() {
	return 2;
}

/*
 *  Attribute access
 */
public Lazy getSynthesized(final int key) {
	// The key must be within the table bounds. It returns null for any attribute without a
	// registered equation.
	return synthesizedAttributes[key];
}

public Lazy[] getLocalInheritedAttributes(final int attr) {
	return localInheritedAttributes[attr];
}

public Lazy[] getChildInheritedAttributes(final int child) {
	return childInheritedAttributes[child];
}

/**
 * Returns this node itself as the undecorated form.
 */
public Node evalUndecorate(final DecoratedNode context) {
	return this;
}

/**
 * Returning false here is what keeps the runtime from calling evalForward, which only throws.
 */
public boolean hasForward() {
	return false;
}

public Node evalForward(final DecoratedNode context) {
	throw new SilverInternalError("Production silver:compiler:modification:defaultattr:defaultAspectContext erroneously claimed to forward");
}

public Lazy[] getForwardInheritedAttributes() {
	return forwardInheritedAttributes;
}

public boolean getLocalIsForward(final int index) {
	return localIsForward[index];
}
public boolean isLocalDecorable(final int index) {
	return localDecorable[index];
}
public Lazy getLocal(final int index) {
	return localAttributes[index];
}
public Lazy getLocalDecSite(final int index) {
	return localDecSites[index];
}
/**
 * The count is fixed by Init and is the same for every instance.
 */
public final int getNumberOfLocalAttrs() {
	return num_local_attrs;
}

public final String getNameOfLocalAttr(final int index) {
	return occurs_local[index];
}

public String getName() {
	return "silver:compiler:modification:defaultattr:defaultAspectContext";
}

/**
 * Builds a new BaseTypeRep on each call, so callers should compare types by unification, not by
 * identity.
 */
public final TypeRep getType() {
	return new BaseTypeRep("silver:compiler:definition:core:BlockContext");
}


/*
 * Production attribute definitions
 */
static void initProductionAttributeDefinitions() {
	// production attribute "fullName"
	synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_core_BlockContext] = new Lazy() {
		// Reads the sig child undecorated and returns that signature's own fullName attribute.
		public final Object eval(final DecoratedNode context) {
			final OriginContext origin = context.originCtx;
			return ((NNamedSignature) context.childAsIs(i_sig)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_fullName__ON__silver_compiler_definition_env_NamedSignature);
		}
		// Returns the fixed place in the grammar source where this equation is defined, creating a
		// new location object on each call.
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/modification/defaultattr/DefaultAttr.sv"), Integer.valueOf(120), Integer.valueOf(2), Integer.valueOf(120), Integer.valueOf(30), Integer.valueOf(4532), Integer.valueOf(4560));
		}
	};
	
	// production attribute "lhsNtName"
	synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_lhsNtName__ON__silver_compiler_definition_core_BlockContext] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			final OriginContext origin = context.originCtx;
			// Takes the signature's output element and decorates it with this node as parent and
			// no inherited attributes. It reads that element's typerep, copies it through
			// attrAccessCopy of a fresh OriginContext for this node, decorates the copy the same
			// way, and returns its typeName.
			return ((Decorable)new OriginContext(context.getNode(), null).attrAccessCopy((NType)((Decorable)((NNamedSignature) context.childAsIs(i_sig)).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_outputElement__ON__silver_compiler_definition_env_NamedSignature)).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_type_typerep__ON__silver_compiler_definition_env_NamedSignatureElement))).decorate(context, (Lazy[])null, (Lazy)null).synthesized(silver.compiler.definition.env.Init.silver_compiler_definition_env_typeName__ON__silver_compiler_definition_type_Type);
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/modification/defaultattr/DefaultAttr.sv"), Integer.valueOf(121), Integer.valueOf(2), Integer.valueOf(121), Integer.valueOf(53), Integer.valueOf(4563), Integer.valueOf(4614));
		}
	};
	
	// production attribute "signature"
	synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_signature__ON__silver_compiler_definition_core_BlockContext] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			final OriginContext origin = context.originCtx;
			// Returns the signature child as stored, without forcing it through the cached getter.
			return context.childAsIs(i_sig);
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/modification/defaultattr/DefaultAttr.sv"), Integer.valueOf(122), Integer.valueOf(2), Integer.valueOf(122), Integer.valueOf(22), Integer.valueOf(4617), Integer.valueOf(4637));
		}
	};
	
	// production attribute "flowGraph"
	synthesizedAttributes[silver.compiler.definition.core.Init.silver_compiler_definition_core_flowGraph__ON__silver_compiler_definition_core_BlockContext] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			final OriginContext origin = context.originCtx;
			// Returns the production-graph child as stored, in the same way as the signature
			// equation.
			return context.childAsIs(i_g);
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/modification/defaultattr/DefaultAttr.sv"), Integer.valueOf(123), Integer.valueOf(2), Integer.valueOf(123), Integer.valueOf(20), Integer.valueOf(4640), Integer.valueOf(4658));
		}
	};
	
	// production attribute "originsContextSource"
	synthesizedAttributes[silver.compiler.definition.origins.Init.silver_compiler_definition_origins_originsContextSource__ON__silver_compiler_definition_core_BlockContext] = new Lazy() {
		public final Object eval(final DecoratedNode context) {
			final OriginContext origin = context.originCtx;
			// Builds a new PuseContextLhsAndRules with argument false on each evaluation. No
			// children are read.
			return new PuseContextLhsAndRules(false);
		}
		public final NLocation getSourceLocation() {
			return new Ploc(new StringCatter("../grammars/silver/compiler/modification/defaultattr/DefaultAttr.sv"), Integer.valueOf(124), Integer.valueOf(2), Integer.valueOf(124), Integer.valueOf(53), Integer.valueOf(4661), Integer.valueOf(4712));
		}
	};
	
}

//The singleton Prodleton that can construct this node
public static final RTTIManager.Prodleton<PdefaultAspectContext> prodleton = new Prodleton();
public static final class Prodleton extends RTTIManager.Prodleton<PdefaultAspectContext> {
	/**
	 * Checks in order: the requested result type unifies with BlockContext, exactly two child ASTs
	 * are present, and the annotation names match exactly. Any failure throws SilverError. For
	 * example, three child ASTs give "expected 2 child(ren), but got 3." Each child is then
	 * reified against its declared type.
	 */
	public PdefaultAspectContext reify(final NAST origAST, final ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
		assert(annotationNames.length == annotationASTs.length);
		int sourceGrammarIndex = 0;
		final TypeRep givenType = new BaseTypeRep("silver:compiler:definition:core:BlockContext");
		if(!TypeRep.unify(resultType, givenType))
			throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:defaultattr:defaultAspectContext AST.");
		if(!(childASTs.length == 2))
			throw new SilverError("Production silver:compiler:modification:defaultattr:defaultAspectContext expected 2 child(ren), but got " + childASTs.length + ".");
		final String[] expectedAnnotationNames = {"silver:compiler:definition:env:sourceGrammar"};
		// Arrays.equals compares length and order, so no annotations, extra annotations or a
		// different name all fail.
		if(!Arrays.equals(annotationNames, expectedAnnotationNames))
			throw new SilverError("Production silver:compiler:modification:defaultattr:defaultAspectContext expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") + ".");
		Object c_sig = null;
		Object c_g = null;
		Object anno_silver_compiler_definition_env_sourceGrammar = null;
		try {
			// A failure is wrapped with the production name, child name "sig", arity 2 and
			// position 0, so the error shows which child went wrong.
			c_sig = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:env:NamedSignature"), childASTs[0]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:modification:defaultattr:defaultAspectContext", "sig", 2, 0, e);
		}
		try {
			c_g = Reflection.reify(rules, new BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph"), childASTs[1]);
		} catch (SilverException e) {
			throw new ChildReifyTraceException("silver:compiler:modification:defaultattr:defaultAspectContext", "g", 2, 1, e);
		}
		try {
			// The single annotation is reified as a String and passed as the source grammar.
			anno_silver_compiler_definition_env_sourceGrammar = Reflection.reify(rules, new  BaseTypeRep("String"), annotationASTs[0]);
		} catch (SilverException e) {
			throw new AnnotationReifyTraceException("silver:compiler:modification:defaultattr:defaultAspectContext", "silver:compiler:definition:env:sourceGrammar", e);
		}
		// Uses the three-argument constructor, so the rebuilt node has no origin and is not
		// unique.
		return new PdefaultAspectContext(c_sig, c_g, anno_silver_compiler_definition_env_sourceGrammar);
	}
	/**
	 * Takes children 0 and 1, then resets the counter to read annotation 0. Arrays shorter than
	 * two children or one annotation throw ArrayIndexOutOfBoundsException.
	 */
	public PdefaultAspectContext constructDirect(final Object[] children, final Object[] annotations) {
		int i = 0;
		final Object c_sig = children[i];
		i++;
		final Object c_g = children[i];
		i++;
		i = 0;
		final Object anno_silver_compiler_definition_env_sourceGrammar = annotations[i];
		i++;
		return new PdefaultAspectContext(c_sig, c_g, anno_silver_compiler_definition_env_sourceGrammar);
	}
	public String getName() { return "silver:compiler:modification:defaultattr:defaultAspectContext"; }
	public RTTIManager.Nonterminalton<NBlockContext> getNonterminalton() { return NBlockContext.nonterminalton; }
	/**
	 * The same signature as getType in Factory, written as text: two positional children and the
	 * named sourceGrammar String.
	 */
	public String getTypeUnparse() { return "(silver:compiler:definition:core:BlockContext ::= silver:compiler:definition:env:NamedSignature silver:compiler:definition:flow:driver:ProductionGraph; sourceGrammar::String)"; }
	public int getChildCount() { return 2; }
	public int getAnnoCount() { return 1; }
	public String[] getOccursInh() { return occurs_inh; }
	public String[] getChildNames() { return childNames; }
	public String[] getChildTypes() { return childTypes; }
	/**
	 * Returns the shared static table itself, so changes made through it affect every instance.
	 */
	public Lazy[][] getChildInheritedAttributes() { return childInheritedAttributes; }
	
}
public RTTIManager.Prodleton<PdefaultAspectContext> getProdleton() { return prodleton; }

/*
 * Factory for constructing instances
 */
public static final NodeFactory<NBlockContext> factory = new Factory();
public static final class Factory extends NodeFactory<NBlockContext> {
	/**
	 * Always builds a non-unique node from children 0 and 1 and annotation 0.
	 */
	public final NBlockContext invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
		return new PdefaultAspectContext(false, children[0], children[1], annotations[0]);
	}
	public final AppTypeRep getType() {
		// Curried form: a function of two positional arguments plus the named sourceGrammar,
		// applied in turn to NamedSignature, ProductionGraph and String, with BlockContext as the
		// result type.
		return new AppTypeRep(new AppTypeRep(new AppTypeRep(new AppTypeRep(new FunctionTypeRep(2, new String[]{"sourceGrammar"}), new BaseTypeRep("silver:compiler:definition:env:NamedSignature")), new BaseTypeRep("silver:compiler:definition:flow:driver:ProductionGraph")), new BaseTypeRep("String")), new BaseTypeRep("silver:compiler:definition:core:BlockContext"));
	}
	public final String toString() {
		return "silver:compiler:modification:defaultattr:defaultAspectContext";
	}
}

}
