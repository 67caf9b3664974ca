/*
 * Defines the childless, annotation-free production of the LexerClassModifiers nonterminal, whose
 * only attribute definition here makes the unparse synthesized attribute evaluate to an empty
 * string. The attribute and local tables are static, so every instance shares them, and
 * getSynthesized returns null for the unparse slot until initProductionAttributeDefinitions has
 * filled it. Nodes come from the constructors, the Factory's invoke, or the Prodleton's reify and
 * constructDirect. duplicate and updateOriginInfo return new nodes that differ only in origin info
 * and keep the uniqueness flag.
 */
package silver.compiler.modification.copper;

import common.AppTypeRep;
import common.BaseTypeRep;
import common.ConsCell;
import common.DecoratedNode;
import common.FunctionTypeRep;
import common.Lazy;
import common.Node;
import common.NodeFactory;
import common.OriginContext;
import common.OriginsUtil;
import common.RTTIManager;
import common.StringCatter;
import common.TypeRep;
import common.Util;
import common.exceptions.SilverError;
import common.exceptions.SilverInternalError;

import java.util.Arrays;

import silver.core.NAST;
import silver.core.NLocation;
import silver.core.NOriginInfo;
import silver.core.Ploc;
import silver.core.PoriginAndRedexOriginInfo;
import silver.core.PoriginOriginInfo;

public final class PlexerClassModifiersNone extends NLexerClassModifiers  {
    
    /**
     * Sizes every per-local table below, so each local index i must lie in the range 0 to
     * num_local_attrs - 1.
     */
    public static final int num_local_attrs = Init.count_local__ON__silver_compiler_modification_copper_lexerClassModifiersNone;
    /**
     * The entries start as null here, and getNameOfLocalAttr reads them by index.
     */
    public static final String [] occurs_local = new String[PlexerClassModifiersNone.num_local_attrs];
    /**
     * The child tables are empty because the production has no children, so every index-based
     * child lookup falls to its default branch.
     */
    public static final String [] childNames = new String[] {

    };
    public static final String [] childTypes = new String[] {

    };
    public static final int[] childInhContextTypeVars = new int[] {
    };
    /**
     * Because this array has no rows, getChildInheritedAttributes throws
     * ArrayIndexOutOfBoundsException for any index.
     */
    public static final Lazy[][] childInheritedAttributes = new Lazy[][]{

    };

    /**
     * The other constructors delegate here, passing null for a missing origin and false for a
     * missing uniqueness flag.
     */
    public PlexerClassModifiersNone(final NOriginInfo origin, final boolean isUniqueInvocation) {

        super(origin, isUniqueInvocation);
    
    }

    public PlexerClassModifiersNone(final NOriginInfo origin) {
        this(origin, false);
    }

    public PlexerClassModifiersNone(final boolean isUniqueInvocation) {
        this(null, isUniqueInvocation);
    }

    /**
     * Constructor without origin info.
     */
    public PlexerClassModifiersNone() {
        this((NOriginInfo)null);
    
    }

    @Override
    public final PlexerClassModifiersNone updateAnnos(final Object[] annotationValues) {
        // The assert is only checked when assertions are enabled, so a unique node reaches the
        // code below when they are off.
        assert !isUnique;
        // A null array means there is nothing to update, so the same instance is returned.
        if (annotationValues == null) { return this; }

        // The production declares no annotations, so any non-empty array breaks the expected
        // layout.
        assert annotationValues.length ==  0;

        // The copy keeps the origin but drops uniqueness, because the one-argument constructor
        // passes false.
        return new PlexerClassModifiersNone(this.origin);
    }



    @Override
    public String getNameOfChild(final int index) {
        // There are no cases, so every index, including negative ones, yields null.
        switch (index) {
       
            default:
                return null;
        }
    }

    @Override
    public boolean isChildDecorable(final int index) {
        switch (index) {
           
            default:
                return false;
        }
    }

    @Override
    public Object getChild(final int index) {
        switch (index) {
           
            default:
                return null;
        }
    }

    @Override
    public Object getChildLazy(final int index) {
        switch (index) {
           
            default:
                return null;
        }
    }

	public Lazy getChildDecSite(final int index) {
		switch (index) {
			
			default:
				return null;
		}
	}

	@Override
	public final int getNumberOfChildren() {
        return 0;
    }

    public Lazy getSynthesized(final int index) {
        // The slot is null unless initProductionAttributeDefinitions, or other code writing to the
        // shared array, has assigned it.
        return synthesizedAttributes[index];
    }

    public static final Lazy[] localAttributes = new Lazy[PlexerClassModifiersNone.num_local_attrs];
    public static final Lazy[] localDecSites = new Lazy[PlexerClassModifiersNone.num_local_attrs];

    public static final Lazy[][] localInheritedAttributes = new Lazy[PlexerClassModifiersNone.num_local_attrs][];

  public static final boolean[] localDecorable = new boolean[PlexerClassModifiersNone.num_local_attrs];

  public static final int[] localInhContextTypeVars = new int[PlexerClassModifiersNone.num_local_attrs];




    public Lazy[] getLocalInheritedAttributes(final int i) {
    	return localInheritedAttributes[i];
    }

    public Lazy[] getChildInheritedAttributes(final int i) {
    	return childInheritedAttributes[i];
    }

    /**
     * With no children to undecorate, the node itself is the undecorated form.
     */
    public Node evalUndecorate(final DecoratedNode ctxTree) { return this; }


	@Override
    public boolean hasForward() { return false; }
    public Node evalForward(final DecoratedNode ctxTree) {
        throw new SilverInternalError("Production silver:compiler:modification:copper:lexerClassModifiersNone erroneously claimed to forward");
    }
	/**
	 * Sized to the nonterminal's inherited-attribute count and never filled here, so every entry
	 * stays null.
	 */
	public static final Lazy[] forwardInheritedAttributes = new Lazy[NLexerClassModifiers.num_inh_attrs];
	public Lazy[] getForwardInheritedAttributes() { return forwardInheritedAttributes; }

	public static final boolean[] localIsForward = new boolean[PlexerClassModifiersNone.num_local_attrs];
	public boolean getLocalIsForward(final int i) { return localIsForward[i]; }

	public boolean isLocalDecorable(int i) { return localDecorable[i]; }
	public Lazy getLocal(final int i) { return localAttributes[i]; }
    public Lazy getLocalDecSite(final int i) { return localDecSites[i]; }

    public final int getNumberOfLocalAttrs() { return num_local_attrs; }
    public final String getNameOfLocalAttr(final int i) { return occurs_local[i]; }

    @Override
    public String getName() { return "silver:compiler:modification:copper:lexerClassModifiersNone"; }




    @Override
    public NLexerClassModifiers duplicate(final Node forward, final ConsCell annotationsForRewritting) {
        // With a forward present, the origin records both this node and the forward as the redex;
        // without one, it records only this node.
        NOriginInfo info;
        if (forward != null) {
            info = new PoriginAndRedexOriginInfo(this, forward, annotationsForRewritting, true, annotationsForRewritting, OriginsUtil.SET_AT_NEW_OIT);
        } else {
            info = new PoriginOriginInfo(this, true, annotationsForRewritting, OriginsUtil.SET_AT_NEW_OIT);
        }
        return new PlexerClassModifiersNone(info, this.isUnique);
    }

    @Override
    public NLexerClassModifiers updateOriginInfo(final NOriginInfo origin) {
        return new PlexerClassModifiersNone(origin, this.isUnique);
    }

    @Override
    public final TypeRep getType() {
        // A fresh BaseTypeRep is built on each call; it names the nonterminal with no type
        // arguments.
        return new BaseTypeRep("silver:compiler:modification:copper:LexerClassModifiers");
    }


    /**
     * Only the unparse slot is assigned, and its eval ignores the context and returns an empty
     * StringCatter, so unparsing this node contributes no text.
     */
    static void initProductionAttributeDefinitions() {synthesizedAttributes[Init.silver_langutil_unparse__ON__silver_compiler_modification_copper_LexerClassModifiers] = new Lazy() {
                @Override
                public final Object eval(final DecoratedNode context) {
                    final OriginContext originCtx = context.originCtx;
                    return new StringCatter("");
                }
				public final NLocation getSourceLocation() {
					// The location reported for this definition points into the grammar source for
					// LexerClass.
					return new Ploc(new StringCatter("../grammars/silver/compiler/modification/copper/LexerClass.sv"), Integer.valueOf(54), Integer.valueOf(2), Integer.valueOf(54), Integer.valueOf(19), Integer.valueOf(2164), Integer.valueOf(2181));
				}
			}				;
           
    }

	/**
	 * Sized to the nonterminal's synthesized-attribute count and shared by every instance.
	 */
	public static final Lazy[] synthesizedAttributes = new Lazy[NLexerClassModifiers.num_syn_attrs];

    
    /**
     * Supplies runtime type information and reflective construction for this production to
     * RTTIManager.
     */
    public static final class Prodleton extends RTTIManager.Prodleton<PlexerClassModifiersNone> {
        public String getName() { return "silver:compiler:modification:copper:lexerClassModifiersNone"; }

        public RTTIManager.Nonterminalton<NLexerClassModifiers> getNonterminalton() {
            return NLexerClassModifiers.nonterminalton;
        }

        public String getTypeUnparse() { return "(silver:compiler:modification:copper:LexerClassModifiers ::= )"; }

        public int getChildCount() { return 0; }
        public int getAnnoCount() { return 0; } 
        public String[] getOccursInh() { return PlexerClassModifiersNone.occurs_inh; }
        public String[] getChildNames() { return PlexerClassModifiersNone.childNames; }
        public String[] getChildTypes() { return PlexerClassModifiersNone.childTypes; }
        public Lazy[][] getChildInheritedAttributes() { return PlexerClassModifiersNone.childInheritedAttributes; }


        @Override
        public PlexerClassModifiersNone reify(final NAST origAST, ConsCell rules, final TypeRep resultType, final NAST[] childASTs, final String[] annotationNames, final NAST[] annotationASTs) {
            assert annotationNames.length == annotationASTs.length;

            TypeRep givenType = new BaseTypeRep("silver:compiler:modification:copper:LexerClassModifiers");
            // Rejects an AST whose expected result type cannot unify with this nonterminal's type.
            if (!TypeRep.unify(resultType, givenType)) {
                throw new SilverError("reify is constructing " + resultType.toString() + ", but found " + givenType.toString() + " production silver:compiler:modification:copper:lexerClassModifiersNone AST.");
            }

            // Since getChildCount is 0, any non-empty childASTs array is rejected.
            if (childASTs.length != getChildCount()) {
                throw new SilverError("Production silver:compiler:modification:copper:lexerClassModifiersNone expected " + getChildCount() + " child(ren), but got " + childASTs.length + ".");
            }

            String[] expectedAnnotationNames = new String[] {
				
            };
            // The expected list is empty, so supplying even one annotation name raises the error.
            if (!Arrays.equals(annotationNames, expectedAnnotationNames)) {
                throw new SilverError("Production silver:compiler:modification:copper:lexerClassModifiersNone expected " + Util.namesToString(expectedAnnotationNames, "no") + " annotation(s), but got " + Util.namesToString(annotationNames, "none") +".");
            }

			// The origin records the source AST and rules and is tagged as coming from
			// reification.
			return new PlexerClassModifiersNone(new PoriginOriginInfo(origAST, Boolean.valueOf(true), rules, OriginsUtil.SET_FROM_REIFICATION_OIT));
        }


        @Override
        public PlexerClassModifiersNone constructDirect(final Object[] init_children, final Object[] init_annotations) {
            int counter = 0;
             counter = 0;
            

            // Both input arrays are ignored, and the new node has a null origin and is not unique.
            PlexerClassModifiersNone newVal = new PlexerClassModifiersNone();

            return newVal;
        }

        
    }

    /**
     * A single shared instance, which getProdleton returns for every node.
     */
    public static final RTTIManager.Prodleton<PlexerClassModifiersNone> prodleton = new Prodleton();

    @Override
    public RTTIManager.Prodleton<PlexerClassModifiersNone> getProdleton() {
        return prodleton; 
    }

    public static final NodeFactory<NLexerClassModifiers> factory = new Factory();
    public static final class Factory extends NodeFactory<NLexerClassModifiers> {
        @Override
        public final NLexerClassModifiers invoke(final OriginContext originCtx, final Object[] children, final Object[] annotations) {
            // Children and annotations are ignored; the origin comes from the caller's context,
            // and the node is never unique.
            return new PlexerClassModifiersNone(originCtx.makeNewConstructionOrigin(true), false);
        }

        @Override
        public final AppTypeRep getType() {
            // Describes a function of zero arguments whose result is the LexerClassModifiers
            // nonterminal.
            return new AppTypeRep(new FunctionTypeRep(0, new String[0]), new BaseTypeRep("silver:compiler:modification:copper:LexerClassModifiers"));
        }

        @Override
        public final String toString() {
            return "silver:compiler:modification:copper:lexerClassModifiersNone";
        }
    }
}
